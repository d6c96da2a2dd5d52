// Stand-in for the contrarywind wheelview 4.x (not served by any registry): a vertical picker
// wheel. It draws the adapter's items around the current one (centre row between two divider
// lines, in the centre colour; others in the outer colour, optionally fading), scrolls when
// dragged, and on release settles on the nearest item; a tap selects the tapped row. When the
// user changes the item, the OnItemSelectedListener gets its index. Setting the item in code does
// not call the listener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    /**
     * Only FILL exists here; the wheelview library's DividerType also offers WRAP and CIRCLE.
     */
    public enum DividerType {
        /** Divider lines across the whole width. */
        FILL
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private int itemsVisibleCount = 7;
    private boolean alphaGradient;
    private boolean cyclic = true;
    private boolean centerLabel = true;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;

    /** How far the items are dragged from their resting place, in px (positive = downwards). */
    private float scrollOffset;
    private float downY;
    private float lastY;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    /**
     * attrs reach only View: the wheel attributes the library reads from XML, such as colours and
     * text size, are ignored here, so the field defaults always apply.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scrollOffset = 0;
        currentItem = clamp(currentItem);
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = clamp(currentItem);
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return clamp(currentItem);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** Number of rows shown; an even count is raised by one so that one row is the centre. */
    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
        invalidate();
    }

    /** Rows further from the centre are drawn more transparent. */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    /** Whether scrolling past the last item continues with the first (and the other way round). */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        dividerPaint.setColor(dividerColor);
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    /** Row height as a multiple of the text height. */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    /** Whether a label would be drawn only on the centre row; this wheel draws no labels. */
    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int count = itemCount();
        if (count == 0) {
            return Math.max(0, index);
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private float itemHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return Math.max(1f, (fm.descent - fm.ascent) * lineSpacingMultiplier);
    }

    private String label(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widest = 0;
        for (int i = 0; i < itemCount(); i++) {
            widest = Math.max(widest, (int) Math.ceil(textPaint.measureText(label(i))));
        }
        int width = widest + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float center = getHeight() / 2f;
        float x = getWidth() / 2f;
        if (dividerType == DividerType.FILL) {
            canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, dividerPaint);
            canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, dividerPaint);
        }
        int count = itemCount();
        if (count == 0) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int from = (int) Math.floor((-center - itemHeight - scrollOffset) / itemHeight);
        int to = (int) Math.ceil((center + itemHeight - scrollOffset) / itemHeight);
        for (int k = from; k <= to; k++) {
            int index = currentItem + k;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = center + k * itemHeight + scrollOffset;
            float distance = Math.abs(y - center);
            textPaint.setColor(distance < itemHeight / 2 ? textColorCenter : textColorOut);
            if (alphaGradient) {
                float fade = 1f - Math.min(1f, distance / Math.max(1f, center));
                textPaint.setAlpha((int) (255 * Math.max(0.1f, fade)));
            }
            canvas.drawText(label(index), x, y - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                lastY = y;
                dragged = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(y - downY) > touchSlop) {
                    dragged = true;
                }
                scrollOffset += y - lastY;
                lastY = y;
                if (!cyclic && itemCount() > 0) {
                    float itemHeight = itemHeight();
                    scrollOffset = Math.min(scrollOffset, currentItem * itemHeight);
                    scrollOffset = Math.max(scrollOffset, -(itemCount() - 1 - currentItem) * itemHeight);
                }
                invalidate();
                return true;
            // Release snaps straight to the nearest item with no fling or settle animation, unlike
            // the library, which keeps scrolling with the release speed and then eases into place.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target;
                if (dragged) {
                    target = currentItem - Math.round(scrollOffset / itemHeight());
                } else {
                    target = currentItem + Math.round((y - getHeight() / 2f) / itemHeight());
                }
                settle(target);
                return true;
            default:
                return true;
        }
    }

    private void settle(int target) {
        scrollOffset = 0;
        int count = itemCount();
        if (count > 0) {
            target = cyclic ? ((target % count) + count) % count : clamp(target);
            if (target != currentItem) {
                currentItem = target;
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(target);
                }
            }
        }
        invalidate();
    }
}
