/*
 * A list adapter that keeps its own list of devices, filled by addAll and emptied by clear, and
 * builds each row as a plain TextView in code. Connection marks live on the DeviceItem objects, so
 * clearConnected and getConnectedDevice act on the items themselves. No mutator here notifies the
 * list view, so changes show only after the caller calls notifyDataSetChanged.
 */
package screencast;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The cast panel's device list: one row a device, its name, marked when it is the connected one.
 * A tap hands the row (its DeviceItem in the tag) to the ItemClickListener.
 */
public class DeviceAdapter extends BaseAdapter {

    public interface ItemClickListener {
        void onItemClick(View view);
    }

    private final Context context;
    /**
     * Holds the same DeviceItem objects that were passed in, so marks set on them elsewhere appear
     * at the next rebind.
     */
    private final List<DeviceItem> items = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public DeviceAdapter(Context context) {
        this.context = context;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /** The first device marked connected, or null. */
    public DeviceItem getConnectedDevice() {
        for (DeviceItem item : items) {
            if (item.isConnected()) {
                return item;
            }
        }
        return null;
    }

    public void clearConnected() {
        for (DeviceItem item : items) {
            // Clears every connected mark but keeps all devices in the list.
            item.setConnected(false);
        }
    }

    public void clear() {
        items.clear();
    }

    public void addAll(List<DeviceItem> list) {
        // A null list adds nothing, and devices already present are not filtered out.
        if (list != null) {
            items.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DeviceItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list is refilled in a different
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row;
        // A recycled view is reused only if it is a TextView; anything else gets a new row.
        if (convertView instanceof TextView) {
            row = (TextView) convertView;
        } else {
            row = new TextView(context);
            // Converts 16dp to pixels for the screen density; for example, at density 2 this gives
            // 32px of padding on each side.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    context.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        DeviceItem item = getItem(position);
        // A device without service info is shown with an empty name.
        String name = item.getServiceInfo() != null ? item.getServiceInfo().getName() : "";
        // Text and colour are set on every bind because a recycled row may still show the previous
        // device's connected state.
        row.setText(item.isConnected() ? name + "（已连接）" : name);
        row.setTextColor(item.isConnected() ? Color.parseColor("#FF5A3C") : Color.BLACK);
        // The tag carries the item, so the click listener can tell which device was tapped from
        // the view alone.
        row.setTag(item);
        // The listener field is read at click time, so a listener set after the rows were built
        // still receives taps.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v);
                }
            }
        });
        return row;
    }
}
