// Stand-in for the BadgeCounter library, which no registry serves: makes a menu item's action view
// its icon with a badge in a given colour (Integer.MIN_VALUE: a badge with no number); a tap on it
// selects the item in the activity.
package com.github.mellanor.badgecounter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class BadgeCounter {

    public enum BadgeColor {
        LIGHT_BLUE(0xFF03A9F4);

        private final int color;

        BadgeColor(int color) {
            this.color = color;
        }
    }

    public static void update(final Activity activity, final MenuItem item, Drawable icon,
                              BadgeColor color, int count) {
        FrameLayout frame = new FrameLayout(activity);
        ImageView iconView = new ImageView(activity);
        iconView.setId(R.id.icon_badge);
        iconView.setImageDrawable(icon);
        frame.addView(iconView);
        TextView badge = new TextView(activity);
        badge.setId(R.id.count_badge);
        badge.setBackgroundColor(color.color);
        badge.setMinWidth(16);
        badge.setMinHeight(16);
        badge.setText(count == Integer.MIN_VALUE ? "" : String.valueOf(count));
        frame.addView(badge, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onOptionsItemSelected(item);
            }
        });
        item.setActionView(frame);
    }

    public static void hide(MenuItem item) {
        View actionView = item.getActionView();
        View badge = actionView == null ? null : actionView.findViewById(R.id.count_badge);
        if (badge != null) {
            badge.setVisibility(View.GONE);
        }
    }
}
