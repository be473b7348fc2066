/*
 * Test host for layout managers. host() builds a plain Activity and places a RecyclerView of fixed
 * pixel size, backed by this adapter, inside a white FrameLayout. It then idles the main looper so
 * the first layout has run before returning. The adapter makes fixed-size, centred TextViews
 * labelled with their position and coloured per position. settle() lets scrolls finish, clear()
 * empties the list through the same adapter, and screenshot saves the whole window.
 */
package com.welletra.happiestrecyclerview.layoutmanagergroup;

import com.selnenia.grandcinema.AppLauncher;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Test host: a RecyclerView of plain numbered items, attached to a window at a fixed size. */
public final class PlainItems extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int itemWidth, itemHeight;
    /**
     * The count is not final because clear() sets it to zero.
     */
    private int count;

    private PlainItems(int count, int itemWidth, int itemHeight) {
        this.count = count;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    public static RecyclerView host(RecyclerView.LayoutManager manager, int count, int width, int height, int itemWidth, int itemHeight) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new PlainItems(count, itemWidth, itemHeight));
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.WHITE);
        root.addView(recyclerView, new FrameLayout.LayoutParams(width, height));
        activity.setContentView(root);
        // Idling runs the pending layout, so the children exist by the time the caller looks at
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        return recyclerView;
    }

    /** Lets scrolling and snapping run to their end. */
    public static void settle() {
        // Advances the main looper's clock by five seconds, running every message due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Empties the list, as a refresh that finds no items would. */
    public static void clear(RecyclerView recyclerView) {
        ((PlainItems) recyclerView.getAdapter()).count = 0;
        // The data-set notice makes the layout manager lay out again with a count of 0, and settle
        // runs that pass.
        recyclerView.getAdapter().notifyDataSetChanged();
        settle();
    }

    public static void screenshot(View view, String name) throws Exception {
        // The root view is saved, so the picture includes the white frame around the list.
        AppLauncher.save(view.getRootView(), name);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView item = new TextView(parent.getContext());
        // Every item gets the same fixed size passed to host, which keeps item positions
        // predictable in layout tests.
        item.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, itemHeight));
        item.setGravity(Gravity.CENTER);
        item.setTextColor(Color.BLACK);
        // ViewHolder is abstract, so an empty anonymous subclass is used.
        return new RecyclerView.ViewHolder(item) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText("Item " + position);
        // The hue steps by 47 degrees modulo 360, so neighbouring items differ clearly; for
        // example, position 8 gives 376 % 360 = 16.
        holder.itemView.setBackgroundColor(Color.HSVToColor(new float[] {position * 47 % 360, 0.5f, 1f}));
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
