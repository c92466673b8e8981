package com.syvazo.taichi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Full-screen layer that holds the "contact us" tip over a page. The page adds the tip's views as
 * children; a tap that none of them takes (anywhere outside the tip's button) closes the layer
 * through the listener. source tells which page asked for the tip.
 */
public class ContactTipView extends FrameLayout {

    /** Called when the layer is tapped outside the tip's button. */
    public interface Listener {
        void onDismiss();
    }

    private final int source;
    private Listener listener;

    public ContactTipView(Context context, AttributeSet attrs, int source) {
        super(context, attrs);
        this.source = source;
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
