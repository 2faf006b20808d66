package cn.ralrotra.client1652434.modulepage;

import java.util.ArrayList;

class ModulePageLayout$7 implements Runnable {

    final ModulePageLayout modulePageLayout;
    final ModulePageLayout$SingleCarousels_Dot singleCarousels_Dot;
    final ArrayList mitems;


    ModulePageLayout$7(ModulePageLayout modulepageview, ModulePageLayout$SingleCarousels_Dot catch_singlecarousels, ArrayList arraylist) {
        modulePageLayout = modulepageview;
        singleCarousels_Dot = catch_singlecarousels;
        mitems = arraylist;

    }

    @Override
    public void run() {

        // Runs until the page closes and interrupts it, one step every 3 seconds. When flag is
        // true it moves back toward index 0.
        while (true) {
            try {
                Thread.sleep(3000L);
            } catch (InterruptedException interruptedexception) {
                return;
            }

            // Position is read before stepping, so each turn tests the index the gallery was on,
            // not the one it moves to.
            int carouselsnow = singleCarousels_Dot.gallery.getSelectedItemPosition();

            if (singleCarousels_Dot.flag) {

                singleCarousels_Dot.gallery.showPrevious();

                if (carouselsnow <= 0) {
                    singleCarousels_Dot.flag = !singleCarousels_Dot.flag;
                }

            } else {

                singleCarousels_Dot.gallery.showNext();

                // No column offset here, because one image shows at a time. The last index is
                // mitems.size() - 1.
                if (carouselsnow >= mitems.size() - 1)
                    singleCarousels_Dot.flag = !singleCarousels_Dot.flag;

            }

        }


    }

}
