/*
 * Toggleable view pairing a label with an image that swaps between a normal and a selected
 * drawable. The two XML constructors read text and drawables from styled attributes before init
 * inflates the layout and applies them. The programmatic constructor calls init first, because
 * setText, setImages and applyState need the inflated child views. Each click is handled by
 * LightButtonClickListener, which flips the state through toggle and reports to the optional
 * ToggleListener.
 */
package com.brabelio.lightexam.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabelio.lightexam.R;

public class LightButton extends LinearLayout {

    /**
     * Initial label read from XML; setText later changes only the view, not this field.
     */
    String text = "";
    TextView nameView;
    ImageView imageView;
    private Drawable normalDrawable;
    private Drawable selectedDrawable;
    /**
     * Current on/off state; it is false whenever init runs, so init always shows the normal
     * drawable.
     */
    boolean selected = false;
    /**
     * Optional; with none set, clicks still toggle but report nothing.
     */
    ToggleListener toggleListener;
    /**
     * Time in milliseconds of the last click that reached a listener, used to detect rapid clicks.
     */
    long lastClickTime;

    public LightButton(Context context) {
        super(context);
        init(context);
    }

    public LightButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(attributeSet);
        init(context);
    }

    @SuppressLint("NewApi")
    public LightButton(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        readAttributes(attributeSet);
        init(context);
    }

    public LightButton(Context context, String text, Drawable normal, Drawable selected, boolean isDefault) {
        super(context);
        init(context);
        setText(text);
        setImages(normal, selected);
        applyState(isDefault);
    }

    /**
     * Inflates the layout into this view and looks up the child views that the setters below write
     * to, so it must run before any of them.
     */
    private void init(Context context) {

        inflate(context, R.layout._view_light_button, this);

        nameView = (TextView) findViewById(R.id.btn_name);
        imageView = (ImageView) findViewById(R.id.btn_image);
        nameView.setText(text);
        setOnClickListener(new LightButtonClickListener(this));

        if (selectedDrawable != null && selected) {
            imageView.setImageDrawable(selectedDrawable);
        }
        if (normalDrawable != null && !selected) {
            imageView.setImageDrawable(normalDrawable);
        }

    }

    /**
     * Attribute indices 0, 1 and 2 are text, normal drawable and selected drawable in styleable
     * order. A missing attribute yields null. Recycling returns the TypedArray to the framework.
     */
    public void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LightButton);
        this.text = a.getString(0);
        this.normalDrawable = a.getDrawable(1);
        this.selectedDrawable = a.getDrawable(2);
        a.recycle();
    }

    public void setText(String text) {
        nameView.setText(text);
    }

    /**
     * Always shows the normal drawable, even if the button is currently on.
     */
    public void setImages(Drawable normal, Drawable selected) {
        this.normalDrawable = normal;
        this.selectedDrawable = selected;
        imageView.setImageDrawable(this.normalDrawable);
    }

    /**
     * A null drawable for the chosen state leaves the image empty.
     */
    public void applyState(boolean selected) {
        this.selected = selected;
        if (this.selected) {
            imageView.setImageDrawable(this.selectedDrawable);
        } else {
            imageView.setImageDrawable(this.normalDrawable);
        }
    }

    public boolean isOn() {
        return selected;
    }

    public void toggle() {
        applyState(!selected);
    }

    public void setToggleListener(ToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    public interface ToggleListener {

        /**
         * Called when the button is switched off within one second of the previous click.
         */
        void onRapidClick();

        /**
         * Called after every click with the state the button has just taken.
         */
        void onToggle(boolean isOn);
    }
}
