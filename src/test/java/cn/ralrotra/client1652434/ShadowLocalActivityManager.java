/*
 * Keeps one Robolectric controller per id, so a second startActivity with the same id shows the
 * screen already built instead of building another, and getCurrentActivity returns whichever
 * screen was shown last. The group's own lifecycle calls do nothing, except destroy, which takes
 * down every child it built and forgets them.
 */
package cn.ralrotra.client1652434;

import static org.robolectric.Shadows.shadowOf;

import java.util.HashMap;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

/**
 * Robolectric's ActivityThread cannot launch the screens that an ActivityGroup holds; this shadow
 * builds them with Robolectric instead, as children of the group.
 */
@Implements(LocalActivityManager.class)
public class ShadowLocalActivityManager {
	private Activity parent;
	private final HashMap<String, ActivityController<? extends Activity>> started = new HashMap<>();
	private Activity current;

	@Implementation
	protected void __constructor__(Activity parent, boolean singleMode) {
		this.parent = parent;
	}

	@Implementation
	protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
		ActivityController<? extends Activity> controller = started.get(id);
		if (controller == null) {
			// The class is read from the intent's component, so the intent must name an explicit
			// class; the parent is set before create so the child already has its group as parent
			// while it is created.
			controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
			shadowOf(controller.get()).setParent(parent);
			controller.create().start().postCreate(null).resume();
			started.put(id, controller);
		}
		current = controller.get();
		return current.getWindow();
	}

	@Implementation
	protected Activity getCurrentActivity() {
		return current;
	}

	/**
	 * Each child's lifecycle is driven when it is started and in dispatchDestroy, so these
	 * dispatches from the group have nothing to do.
	 */
	@Implementation
	protected void dispatchCreate(Bundle state) {
	}

	@Implementation
	protected Bundle saveInstanceState() {
		return null;
	}

	@Implementation
	protected void dispatchResume() {
	}

	@Implementation
	protected void dispatchPause(boolean finishing) {
	}

	@Implementation
	protected void dispatchStop() {
	}

	@Implementation
	protected void dispatchDestroy(boolean finishing) {
		// Pause, stop, then destroy, the order in which Android takes down a resumed activity;
		// clearing the map makes a later startActivity build fresh screens.
		for (ActivityController<? extends Activity> controller : started.values())
			controller.pause().stop().destroy();
		started.clear();
	}
}
