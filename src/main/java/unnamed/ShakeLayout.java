/*
 * Builds the shake screen: it inflates the shake layout, runs the activity's initView, and stores
 * the found views, the shake animation and the background frame animation on the activity through
 * its static setters. The activity's type then picks which poster views show and a minimum image
 * height. It also creates the sound manager with the shake sound, a sensor listener with a shake
 * callback, and the title-bar back, menu and touch handlers, so most of the screen's state lives
 * on the activity and this layout only assembles it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1652434.CShakeActivity;
import cn.ralrotra.client1652434.R;

import java.util.HashMap;

public final class ShakeLayout extends RelativeLayout {
    final CShakeActivity activity;

    public ShakeLayout(final CShakeActivity activity, Context context) {
        super(context);

        this.activity = activity;

        inflate(context, R.layout.shake, this);

        // initView runs before any view is looked up, and before leftLayout, titlebar, btn_left,
        // btn_menu and menuBar are used further down.
        this.activity.initView();

        CShakeActivity.setShakeMain(activity, (RelativeLayout) this.findViewById(R.id.keyi_check));
        CShakeActivity.setShakeResult(activity, (RelativeLayout) this.findViewById(R.id.keyi_result_layout));

        CShakeActivity.setRoleImage(activity, (ImageView) this.findViewById(R.id.movie_img));
        CShakeActivity.setRegSuccLayout(activity, (RelativeLayout) this.findViewById(R.id.regsuccess_layout));
        CShakeActivity.setReshakeLayout(activity, (RelativeLayout) this.findViewById(R.id.re_shake_layout));
        CShakeActivity.setCouponLayout(activity, (RelativeLayout) this.findViewById(R.id.coupon_layout));
        CShakeActivity.setTestLayout(activity, (RelativeLayout) this.findViewById(R.id.test_layout));
        CShakeActivity.setRegBtn(activity, (RelativeLayout) this.findViewById(R.id.regbtn));

        CShakeActivity.setOffersBtn(activity, (ImageView) this.findViewById(R.id.offers_btn));
        CShakeActivity.setRegSucBtn(activity, (ImageView) this.findViewById(R.id.regsuc_btn));
        CShakeActivity.setResumeBtn(activity, (ImageView) this.findViewById(R.id.resume_btn));
        CShakeActivity.setReregPwdBtn(activity, (ImageView) this.findViewById(R.id.reregpwd_btn));

        // The movie layout is read through its getter, as this constructor never sets it; its
        // background has to be an AnimationDrawable or the cast throws ClassCastException.
        CShakeActivity.setMovieLayoutAnim(activity, (AnimationDrawable) CShakeActivity.getMovieLayout(activity).getBackground());
        CShakeActivity.setJsonTxt(activity, (ImageView) this.findViewById(R.id.json_txt));
        CShakeActivity.setTxt1(activity, (TextView) this.findViewById(R.id.s_txt1));
        CShakeActivity.setTxt2(activity, (TextView) this.findViewById(R.id.s_txt2));
        CShakeActivity.setShakeAnim(activity, AnimationUtils.loadAnimation(activity, R.anim.shake));
        CShakeActivity.setShareJsonBtn(activity, (ImageView) this.findViewById(R.id.share_json));
        CShakeActivity.setConJsonBtn(activity, (TextView) this.findViewById(R.id.con_json));
        CShakeActivity.setJsonIcon(activity, (ImageView) this.findViewById(R.id.json_icon));
        CShakeActivity.setPraseJsonBtn(activity, (TextView) this.findViewById(R.id.prase_json));
        CShakeActivity.setJsonCountText(activity, (TextView) this.findViewById(R.id.json_count));
        CShakeActivity.setImgIcon(activity, (ImageView) this.findViewById(R.id.img_icon));
        CShakeActivity.setConImgBtn(activity, (TextView) this.findViewById(R.id.con_img));
        CShakeActivity.setPraseImgBtn(activity, (TextView) this.findViewById(R.id.prase_img));
        CShakeActivity.setShareImgBtn(activity, (ImageView) this.findViewById(R.id.share_img));
        CShakeActivity.setProcode(activity, (ImageView) this.findViewById(R.id.procode));

        // Type 11 shows the save-image button and procode and hides the non-poster view; every
        // other type does the reverse.
        if (CShakeActivity.getType(activity) == 11)
        {
            CShakeActivity.getSaveImgBtn(activity).setVisibility(View.VISIBLE);
            CShakeActivity.getProcode(activity).setVisibility(View.VISIBLE);
            CShakeActivity.getNonPosterView(activity).setVisibility(View.GONE);
        } else {
            CShakeActivity.getSaveImgBtn(activity).setVisibility(View.GONE);
            CShakeActivity.getProcode(activity).setVisibility(View.GONE);
            CShakeActivity.getNonPosterView(activity).setVisibility(View.VISIBLE);
        }

        //按类型设置图片最小高度
        switch (CShakeActivity.getType(activity)) {
            // Only types 12, 19 and 11 set a minimum image height here, from DensityUtil.dip2px
            // with 96, 215 and 230; any other type leaves it as it was.
            case 12:
                CShakeActivity.setMinImgHeight(activity, DensityUtil.dip2px(context, 96f));
                break;
            case 19:
                CShakeActivity.setMinImgHeight(activity, DensityUtil.dip2px(context, 215f));
                break;
            case 11:
                CShakeActivity.setMinImgHeight(activity, DensityUtil.dip2px(context, 230f));
                break;
        }

        //摇一摇音效
        CShakeActivity.setSoundManager(activity, new SoundManager());

        SoundManager sound = CShakeActivity.getSoundManager(activity);
        sound.context = activity;
        // The pool allows up to four sounds playing at once on the music stream; the last argument
        // is the sample-rate quality, which Android ignores.
        sound.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        sound.soundPoolMap = new HashMap<Integer, Integer>();

        sound.audioManager = (AudioManager) sound.context
                .getSystemService(Context.AUDIO_SERVICE);

        // load returns an id at once while decoding goes on in the background, so a play issued
        // before loading finishes can be silent; the id is kept under key 1.
        sound.soundPoolMap.put(1, sound.soundPool.load(sound.context,
                R.raw.shake_sound, 1));

        // The sensor listener gets ShakeSoundController as its shake callback; this constructor
        // does not register it with any sensor service.
        CShakeActivity.setSensorListener(activity, new ShakeSensorListener(activity));

        CShakeActivity.getSensorListener(activity).setOnShakeListener(new ShakeSoundController(activity));
        // Starts the frame animation taken earlier from the movie layout's background.
        CShakeActivity.getMovieLayoutAnim(activity).start();

        // Back, menu and touch handling match the change-password screen, and the menu bar again
        // gets a null item list.
        activity.leftLayout.setVisibility(View.VISIBLE);
        activity.titlebar.setVisibility(View.VISIBLE);
        activity.btn_left.setImageDrawable(this.getResources().getDrawable(R.drawable.btn_back));
        activity.btn_left.setOnClickListener(new ShakeBackClickListener(this, activity));

        activity.btn_menu.setOnClickListener(new ShakeMenuClickListener(this, activity));
        activity.titlebar.setOnTouchListener(new ShakeTitleTouchListener(this, activity));
        this.setOnTouchListener(new ShakeLayoutTouchListener(this, activity));
        activity.menuBar.setlistAdapter(activity, null);
    }


}
