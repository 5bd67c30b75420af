/*
 * Builds a full-screen black dialog whose content is a ViewPager; a one-off PagerAdapter makes a
 * fresh ImageView per page, and every page dismisses the shared dialog when tapped.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Full-screen preview of loaded images: swipe between them, tap to close. Slots whose image has
 * not loaded yet (null) show an empty page.
 */
public class ImagePreviewUtils {

    public static void preview(Context context, final List images, int position) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Counts every slot of the list, so pages exist even for entries that are not
                // bitmaps.
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so identity is the
                // match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Object image = images.get(index);
                // Anything but a Bitmap, null included, leaves the ImageView blank.
                if (image instanceof Bitmap) {
                    imageView.setImageBitmap((Bitmap) image);
                }
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                // Removes the view added in instantiateItem; a page is rebuilt from scratch when
                // it is swiped back into range.
                container.removeView((View) object);
            }
        });
        // Runs after setAdapter because ViewPager ignores the position while it has no adapter; an
        // out-of-range position is clamped to the first or last page, and an empty list shows no
        // page.
        pager.setCurrentItem(position);
        dialog.setContentView(pager);
        dialog.show();
    }
}
