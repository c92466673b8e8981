/*
 * Renders a list of evaluation options, optionally preceded by one header image row. It also keeps
 * each option's isSelected flag in the shared TitleItem objects as the user taps rows. When
 * hasHeader is set, adapter position 0 is the header and every option sits one position later, so
 * binding subtracts one before indexing titles. The showCheckIcon flag picks the tap rule: without
 * icons the list is single-choice. With icons it is multi-choice, except that options whose name
 * starts with a fixed prefix exclude all others. After each tap the whole list is rebound and the
 * listener receives the tapped item.
 */
package evaluation.ui;

import com.syvazo.taichi.R;
import image.ImageLoader;
import image.ImageRequest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.basic.utils.StringHelper;
import com.ixdatia.datasdk.model.EvaluationConfig;

import java.util.ArrayList;
import java.util.List;

public class EvaluationOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<EvaluationConfig.TitleItem> titles;
    public String headerImageUrl;
    /**
     * Chooses both the icon style and the selection rule used in the click handler: true means
     * multi-select with an exclusive special option, false means single-select.
     */
    public boolean showCheckIcon = true;
    public boolean defaultEnabled = true;
    public int selectedIndex = -1;
    public OptionSelectListener listener;
    /**
     * Set only through showHeader(); it adds one row to getItemCount() and shifts option positions
     * by one.
     */
    public boolean hasHeader = false;
    /**
     * Read on every bind and passed to applyAlignment, so changing it takes effect on the next
     * rebind.
     */
    public boolean centered = false;

    public EvaluationOptionAdapter(List<EvaluationConfig.TitleItem> titles) {
        this.titles = titles;
    }

    public void setShowCheckIcon(boolean showCheckIcon) {
        this.showCheckIcon = showCheckIcon;
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
    }

    public void setListener(OptionSelectListener listener) {
        this.listener = listener;
    }

    /**
     * View type 0 is the header and 1 is an option row; onCreateViewHolder and onBindViewHolder
     * branch on these same values.
     */
    @Override
    public int getItemViewType(int position) {
        if (hasHeader && position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_item_point_title_head, parent, false);
            return new HeaderViewHolder(view);
        } else {
            // 选项布局
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_item_option_choice, parent, false);
            return new OptionViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder header = (HeaderViewHolder) holder;
            // With no URL the header row stays empty but still occupies position 0.
            if (headerImageUrl != null) {
                ImageLoader.load(holder.itemView.getContext(),
                                StringHelper.addBaseUrl(headerImageUrl))
                        .into(new ImageRequest.BitmapCallback() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap) {
                                header.image.setImageBitmap(bitmap);

                                // The image is stretched to the full screen width while keeping
                                // its aspect ratio. A 600x400 bitmap on a 1080-pixel-wide screen
                                // gives scale 0.667 and a height of about 720 pixels.
                                int imageHeight = bitmap.getHeight();
                                int imageWidth = bitmap.getWidth();
                                float imgScale = (float) imageHeight / imageWidth;

                                int screenWidth = holder.itemView.getContext()
                                        .getResources().getDisplayMetrics().widthPixels;

                                ViewGroup.LayoutParams params = header.image.getLayoutParams();
                                params.height = (int) (screenWidth * imgScale);
                                header.image.setLayoutParams(params);
                                header.image.setImageBitmap(bitmap);
                            }
                        });
            }
        } else if (holder instanceof OptionViewHolder) {
            OptionViewHolder option = (OptionViewHolder) holder;

            // With a header, position 3 maps to titles index 2. Out-of-range indexes and null
            // items leave the recycled row with whatever it last showed.
            int dataIndex = hasHeader ? position - 1 : position;
            if (dataIndex < 0 || dataIndex >= titles.size()) {
                return;
            }

            final EvaluationConfig.TitleItem item = titles.get(dataIndex);
            if (item == null) {
                return;
            }

            // Recycled holders may carry the other alignment, so alignment is reapplied on every
            // bind rather than once at creation.
            option.applyAlignment(centered);

            option.title.setText(item.name);

            // An empty or null subtitle is hidden with GONE so it takes no vertical space.
            if (item.subtitle != null && item.subtitle.length() > 0) {
                option.subtitle.setText(item.subtitle);
                option.subtitle.setVisibility(View.VISIBLE);
            } else {
                option.subtitle.setVisibility(View.GONE);
            }

            option.itemView.setSelected(item.isSelected);

            // In icon mode every row shows either the selected or the normal icon. Otherwise only
            // selected rows show the selected icon, and INVISIBLE keeps the layout width
            // unchanged.
            if (showCheckIcon) {
                option.checkIcon.setVisibility(View.VISIBLE);
                option.checkIcon.setImageResource(
                        item.isSelected ? R.mipmap.ico_point_item_selected : R.mipmap.ico_point_item_normal);
            } else {
                option.checkIcon.setVisibility(item.isSelected ? View.VISIBLE : View.INVISIBLE);
                option.checkIcon.setImageResource(R.mipmap.ico_point_item_selected);
            }

            option.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single-select: everything is cleared and the tapped item is set, so tapping
                    // an already selected row keeps it selected.
                    if (!showCheckIcon) {
                        for (EvaluationConfig.TitleItem title : titles) {
                            if (title != null) title.isSelected = false;
                        }
                        item.isSelected = true;
                    } else {
                        // The special option is exclusive. Its new state is captured before the
                        // clear, so tapping it when selected deselects everything, and tapping it
                        // when unselected leaves it as the only selection.
                        if (isSpecialOption(item)) {
                            boolean targetState = !item.isSelected;
                            for (EvaluationConfig.TitleItem title : titles) {
                                if (title != null) title.isSelected = false;
                            }
                            item.isSelected = targetState;
                        } else {
                            // Tapping an ordinary option first drops any special selection and
                            // then toggles only that option, so other ordinary choices are kept.
                            clearSpecialSelection();
                            item.isSelected = !item.isSelected;
                        }
                    }

                    // A full rebind is needed because a tap can change the state of rows other
                    // than the tapped one.
                    notifyDataSetChanged();

                    // The listener is called after the flags are updated, so it can read the new
                    // state, for example through getSelectedItems().
                    if (listener != null) {
                        listener.adapterSelectItem(item);
                    }
                }
            });
        }
    }

    /**
     * A null item or a null name is never special; the test is a prefix match on the name.
     */
    public final boolean isSpecialOption(EvaluationConfig.TitleItem item) {
        if (item == null) {
            return false;
        }
        String name = item.name;
        return name != null && name.startsWith("目前很健康");
    }

    public final void clearSpecialSelection() {
        for (EvaluationConfig.TitleItem title : titles) {
            if (isSpecialOption(title)) {
                title.isSelected = false;
            }
        }
    }

    /**
     * Counts the header row as well, so three options with a header report 4.
     */
    @Override
    public int getItemCount() {
        int count = titles.size();
        if (hasHeader) {
            count++;
        }
        return count;
    }

    /**
     * Returns the selected items in list order as a new list, skipping null entries; an empty
     * selection gives an empty list.
     */
    public List<EvaluationConfig.TitleItem> getSelectedItems() {
        List<EvaluationConfig.TitleItem> selected = new ArrayList<>();
        for (EvaluationConfig.TitleItem item : titles) {
            if (item != null && item.isSelected) {
                selected.add(item);
            }
        }
        return selected;
    }

    /**
     * Turning the header on changes the position of every option, which is why the whole data set
     * is refreshed.
     */
    public void showHeader(String imageUrl) {
        this.headerImageUrl = imageUrl;
        this.hasHeader = true;
        notifyDataSetChanged();
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_head);
        }
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView subtitle;
        public ImageView checkIcon;
        /**
         * The layout's original paddings are captured once at construction. applyAlignment
         * overwrites the horizontal padding in centered mode and needs these values to restore it
         * in start-aligned mode.
         */
        public int titlePaddingLeft;
        public int titlePaddingTop;
        public int titlePaddingRight;
        public int titlePaddingBottom;
        public int subtitlePaddingLeft;
        public int subtitlePaddingTop;
        public int subtitlePaddingRight;
        public int subtitlePaddingBottom;

        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.textViewTitle);
            subtitle = itemView.findViewById(R.id.textViewSubtitle);
            checkIcon = itemView.findViewById(R.id.check_icon);
            titlePaddingLeft = title.getPaddingLeft();
            titlePaddingTop = title.getPaddingTop();
            titlePaddingRight = title.getPaddingRight();
            titlePaddingBottom = title.getPaddingBottom();
            subtitlePaddingLeft = subtitle.getPaddingLeft();
            subtitlePaddingTop = subtitle.getPaddingTop();
            subtitlePaddingRight = subtitle.getPaddingRight();
            subtitlePaddingBottom = subtitle.getPaddingBottom();
        }

        /**
         * In centered mode both texts are anchored to the parent start with 56 dp of padding on
         * each side and centered gravity. Otherwise they are anchored after the check icon, with
         * their original padding and start gravity.
         */
        public void applyAlignment(boolean centered) {
            ConstraintLayout.LayoutParams titleParams = (ConstraintLayout.LayoutParams) title.getLayoutParams();
            ConstraintLayout.LayoutParams subtitleParams = (ConstraintLayout.LayoutParams) subtitle.getLayoutParams();

            if (centered) {
                titleParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;
                titleParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                subtitleParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;
                subtitleParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                title.setLayoutParams(titleParams);
                subtitle.setLayoutParams(subtitleParams);

                int horizontalPadding = dpToPx(itemView.getContext(), 56);
                title.setPadding(horizontalPadding, titlePaddingTop, horizontalPadding, titlePaddingBottom);
                subtitle.setPadding(horizontalPadding, subtitlePaddingTop, horizontalPadding, subtitlePaddingBottom);
                title.setGravity(Gravity.CENTER_HORIZONTAL);
                subtitle.setGravity(Gravity.CENTER_HORIZONTAL);
            } else {
                titleParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
                titleParams.startToEnd = R.id.check_icon;
                subtitleParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
                subtitleParams.startToEnd = R.id.check_icon;
                title.setLayoutParams(titleParams);
                subtitle.setLayoutParams(subtitleParams);

                title.setPadding(titlePaddingLeft, titlePaddingTop, titlePaddingRight, titlePaddingBottom);
                subtitle.setPadding(subtitlePaddingLeft, subtitlePaddingTop, subtitlePaddingRight, subtitlePaddingBottom);
                title.setGravity(Gravity.START);
                subtitle.setGravity(Gravity.START);
            }
        }

        /**
         * Converts density-independent pixels to physical pixels and rounds the result: 56 dp at
         * density 3.0 becomes 168 px.
         */
        public final int dpToPx(Context context, int dp) {
            float density = context.getResources().getDisplayMetrics().density;
            return Math.round(dp * density);
        }
    }

    public interface OptionSelectListener {
        void adapterSelectItem(EvaluationConfig.TitleItem item);
    }
}
