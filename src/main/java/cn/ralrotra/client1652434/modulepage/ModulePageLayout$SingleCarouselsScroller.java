/*
 * Steps a single-image dot carousel on its own thread every three seconds, sweeping forward to the
 * last item and back to the first. The backward flag it tests and flips belongs to the
 * SingleCarousels_Dot view it was given.
 */
package cn.ralrotra.client1652434.modulepage;

import java.util.ArrayList;

class ModulePageLayout$SingleCarouselsScroller implements Runnable {

    final ModulePageLayout modulePageLayout;
    final ModulePageLayout$SingleCarousels_Dot singleCarousels_Dot;
    final ArrayList mitems;


    ModulePageLayout$SingleCarouselsScroller(ModulePageLayout layout, ModulePageLayout$SingleCarousels_Dot singleCarousels_Dot, ArrayList items) {
        modulePageLayout = layout;
        this.singleCarousels_Dot = singleCarousels_Dot;
        mitems = items;

    }

    @Override
    public void run() {

        // Runs until the page closes and interrupts it, one step every 3 seconds. When backward is
        // true it moves back toward index 0.
        while (true) {
            try {
                Thread.sleep(3000L);
            } catch (InterruptedException interruptedexception) {
                return;
            }

            // The position is read before the step, so each end test sees where the gallery was,
            // not where it lands. The direction flips on the step taken from index 0 or from the
            // last index.
            int position = singleCarousels_Dot.gallery.getSelectedItemPosition();

            if (singleCarousels_Dot.backward) {

                singleCarousels_Dot.gallery.showPrevious();

                if (position <= 0) {
                    singleCarousels_Dot.backward = !singleCarousels_Dot.backward;
                }

            } else {

                singleCarousels_Dot.gallery.showNext();

                // Unlike the multi-column scroller, the forward end is always the last item, so
                // with 5 items it flips at position 4.
                if (position >= mitems.size() - 1)
                    singleCarousels_Dot.backward = !singleCarousels_Dot.backward;

            }

        }


    }

}
