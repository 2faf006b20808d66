/*
 * Moves the automatic carousel on its own thread: every three seconds it steps the gallery one
 * item and reverses direction at either end, so the carousel sweeps back and forth. The backward
 * flag it tests and flips belongs to the CarouselsAuto view it was given.
 */
package cn.ralrotra.client1652434.modulepage;

import java.util.ArrayList;

import unnamed.ModuleStyle;

//横向自动轮播

class ModulePageLayout$CarouselsAutoScroller implements Runnable {

    final ModulePageLayout modulePageLayout;
    final ModulePageLayout$CarouselsAuto carouselsAuto;
    final ArrayList mitems;
    final ModuleStyle moduleStyle;

    ModulePageLayout$CarouselsAutoScroller(ModulePageLayout layout, ModulePageLayout$CarouselsAuto carouselsAuto, ArrayList items, ModuleStyle moduleStyle) {

        modulePageLayout = layout;
        this.carouselsAuto = carouselsAuto;
        mitems = items;
        this.moduleStyle = moduleStyle;

    }

    @Override
    public void run() {
        // Loops until the page closes and interrupts it, moving the gallery one step every 3
        // seconds. When backward is true it steps back toward index 0, otherwise forward.
        while (true) {
            try {
                Thread.sleep(3000L);
            } catch (InterruptedException interruptedexception) {
                return;
            }

            if (carouselsAuto.backward) {

                carouselsAuto.gallery.showPrevious();

                // The position is checked after the step, so the direction changes on the step
                // that lands on index 0.
                if (carouselsAuto.gallery.getSelectedItemPosition() <= 0) {
                    carouselsAuto.backward = !carouselsAuto.backward;
                }

            } else {

                carouselsAuto.gallery.showNext();

                // The forward end leaves room for multi-column rows. With 10 items and columnCount
                // 3 the direction flips once the selected position reaches 10 - 1 - 3 = 6. With
                // columnCount 0 or 1 nothing is subtracted, so it flips at 9.
                if (carouselsAuto.gallery.getSelectedItemPosition() >= mitems.size() - 1 - (moduleStyle.columnCount > 1 ? moduleStyle.columnCount : 0))
                    carouselsAuto.backward = !carouselsAuto.backward;

            }

        }


    }

}
