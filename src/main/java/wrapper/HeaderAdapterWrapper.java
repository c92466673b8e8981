/*
 * Each header gets its own view type, HEADER_TYPE_BASE plus its index, so onCreateViewHolder can
 * map a type back to its header view; any other type, and every bind past the headers, goes to the
 * inner adapter with the position reduced by the header count. The observer registered in the
 * constructor is what keeps this adapter's notifications in step with the inner one, reading the
 * header count at each call. Headers can only be added, always at the end of the header block.
 */
package wrapper;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows header views above the rows of another adapter. Positions of this adapter count the
 * headers first; the inner adapter sees its own positions. Changes the inner adapter reports are
 * passed on shifted by the header count.
 */
public class HeaderAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Header view types count down from here, below any type an inner adapter uses. */
    private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE;

    private final RecyclerView.Adapter innerAdapter;
    /**
     * List order is display order: header i sits at position i.
     */
    private final List<View> headerViews = new ArrayList<>();

    public HeaderAdapterWrapper(RecyclerView.Adapter adapter) {
        this.innerAdapter = adapter;
        // Each callback reads the header count when it fires; with 2 headers, an insert at inner
        // position 0 is reported at position 2.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move of any size is reported as a full data-set change.
                notifyDataSetChanged();
            }
        });
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        // The new header's index is also its position, since headers come first; adding a third
        // header inserts at position 2 and pushes every inner row down by one.
        notifyItemInserted(headerViews.size() - 1);
    }

    public int getHeadersCount() {
        return headerViews.size();
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    private boolean isHeaderPosition(int position) {
        // With 2 headers, positions 0 and 1 are headers and position 2 is inner position 0.
        return position < headerViews.size();
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // Header 1 gets Integer.MIN_VALUE + 1; these types only grow with the header count.
            return HEADER_TYPE_BASE + position;
        }
        return innerAdapter.getItemViewType(position - headerViews.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Subtracting the base undoes getItemViewType for headers; for other types the int
        // arithmetic wraps, e.g. type 0 gives MIN_VALUE, which is negative, and type -1 gives
        // MAX_VALUE, past the header count, so both fall through to the inner adapter.
        int headerIndex = viewType - HEADER_TYPE_BASE;
        if (headerIndex >= 0 && headerIndex < headerViews.size()) {
            View header = headerViews.get(headerIndex);
            // A header is one view: detach it from an earlier parent before it is shown again.
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            // The holder only wraps the stored view; onBindViewHolder never binds it.
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Headers are ready-made views with nothing to bind.
        if (isHeaderPosition(position)) {
            return;
        }
        // The holder came from the inner adapter, so it gets the inner position back.
        innerAdapter.onBindViewHolder(holder, position - headerViews.size());
    }
}
