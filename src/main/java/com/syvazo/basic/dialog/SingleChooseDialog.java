/*
 * A cancelable list dialog that shows one tappable row per item, with an optional title, message
 * and two buttons. Each setter stores its value and updates the views only once they exist.
 * onCreate sets the layout and then runs initViews, which replays the stored values and builds the
 * rows. Tapping a row dismisses the dialog and reports that row's index to chooseListener. Back or
 * an outside touch closes the dialog without any callback.
 */
package com.syvazo.basic.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvazo.taichi.R;

public class SingleChooseDialog extends AlertDialog{

    public Context context;
    public String title;
    public String message;
    public LinearLayout itemsLayout;
    public String[] items;
    public int[] icons;
    public String positiveLabel;
    public String negativeLabel;
    public int[] textColors;

    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;

    public TextView titleView;
    public TextView messageView;
    public DialogFactory.OnSingleChooseListener chooseListener;
    public Button positiveButton;
    public Button negativeButton;

    public Boolean[] checked;

    /**
     * Throws NullPointerException when items is null or empty; the check is in initData.
     */
    public SingleChooseDialog(Context context, int[] icons, String[] items, Boolean[] checked) throws NullPointerException{
        super(context, R.style.GeneralDialogTheme);

        initDialog(context, icons, items, checked);
    }

    /**
     * The constructor always passes null for textColors through initDialog, so per-item colours
     * stay at the layout default on that path.
     */
    public final void initData(Context context, int[] icons, String[] items, Boolean[] checked,
                          int[] textColors){
        this.context = context;
        this.icons = icons;
        this.items = items;
        this.checked = checked;
        this.textColors = textColors;
        if (this.items == null || this.items.length <= 0) {
            throw new NullPointerException("items is null.");
        }

        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Builds one row per item and puts a 0.5dp divider before every row except the first, so three
     * items give two dividers. The height is truncated to whole pixels: at density 3.0, 0.5dp is
     * 1.5, giving 1px.
     */
    public final void initViews(){
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        positiveButton = findViewById(R.id.confirm);
        negativeButton = findViewById(R.id.cancel);
        itemsLayout = findViewById(R.id.layout_items);

        setTitleText(title);
        setMessageText(message);
        setPositiveLabel(positiveLabel, positiveListener);
        setNegativeLabel(negativeLabel, negativeListener);
        for (int i = 0; i < items.length; i++) {
            TextView view = new TextView(context);
            view.setBackgroundColor(context.getResources().getColor(R.color.single_choose_item_divider));
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    0.5f,
                    context.getResources().getDisplayMetrics());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            view.setLayoutParams(params);
            if (i > 0) {
                itemsLayout.addView(view);
            }

            View layout = LayoutInflater.from(context).inflate(R.layout.item_single_choose, null);
            TextView textView = layout.findViewById(R.id.text);
            textView.setText(items[i]);
            // When icons is non-null it is indexed in step with items, so it must be at least as
            // long as items. Without icons the text is centred instead.
            if (icons != null) {
                textView.setCompoundDrawablesWithIntrinsicBounds(icons[i], 0, 0, 0);
            }else {
                textView.setGravity(Gravity.CENTER);
            }
            // A colour is applied only when the array covers this index and the entry is not 0; a
            // 0 entry keeps the layout's colour.
            if(textColors != null && textColors.length > i && textColors[i] != 0){
                textView.setTextColor(textColors[i]);
            }
            itemsLayout.addView(layout);

            View clickLayout = layout.findViewById(R.id.item);
            // The tag holds the loop index, and the click handler reads it back, so the reported
            // index matches the item's position in items.
            clickLayout.setTag(i);
            clickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SingleChooseDialog.this.dismiss();
                    if(chooseListener != null)
                        chooseListener.onSingleChoose(SingleChooseDialog.this, (Integer) clickLayout.getTag());
                }
            });
        }
    }

    /**
     * An empty label hides the button and drops the listener. Before onCreate only the fields are
     * set, and initViews replays them. The handler reads the field when clicked, so it dismisses
     * first and then calls the current listener.
     */
    public void setNegativeLabel(String label, final View.OnClickListener listener){
        negativeLabel = label;
        negativeListener = listener;

        if(negativeButton == null){ return; }

        if(TextUtils.isEmpty(negativeLabel)){
            negativeListener = null;
            negativeButton.setOnClickListener(null);
            negativeButton.setVisibility(View.GONE);
        }else {
            negativeButton.setText(negativeLabel);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SingleChooseDialog.this.dismiss();
                    if (negativeListener != null)
                        negativeListener.onClick(v);
                }
            });
            negativeButton.setVisibility(View.VISIBLE);
        }
    }

    public void setPositiveLabel(String label, final View.OnClickListener listener){
        positiveLabel = label;
        positiveListener = listener;
        if(positiveButton == null){ return; }

        if(TextUtils.isEmpty(positiveLabel)){
            positiveListener = null;
            positiveButton.setOnClickListener(null);
            positiveButton.setVisibility(View.GONE);
        }else {
            positiveButton.setText(positiveLabel);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SingleChooseDialog.this.dismiss();
                    if (positiveListener != null)
                        positiveListener.onClick(v);
                }
            });
            positiveButton.setVisibility(View.VISIBLE);
        }
    }

    public void setMessageText(String message){
        this.message = message;
        if(messageView == null){ return; }
        if(TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        }else {
            messageView.setText(this.message);
            messageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The title_line view follows the title's visibility, so no separator is left when there is no
     * title.
     */
    public void setTitleText(String title){
        this.title = title;
        if(titleView == null){ return; }
        if(TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
            findViewById(R.id.title_line).setVisibility(View.GONE);
        }else {
            titleView.setText(this.title);
            titleView.setVisibility(View.VISIBLE);
            findViewById(R.id.title_line).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_choose);

        initViews();
    }

    public final void initDialog(Context context, int[]icons, String[] items, Boolean[] checked){
        initData(context, icons, items, checked,null);
    }

    public void setChooseListener(DialogFactory.OnSingleChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    /**
     * Resolves the string through getContext(), then goes through setTitleText, so it works before
     * or after the views exist.
     */
    @Override
    public void setTitle(int titleId) {
        setTitleText(getContext().getString(titleId));
    }


}
