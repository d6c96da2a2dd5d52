// Stand-in for XPopupExt (not served by any registry): up to three linked WheelViews. The wheels
// are the WheelView descendants of the given view group, in layout order; missing ones are added
// to it. setPicker gives the first wheel's items, the second wheel's items for each first-wheel
// position and the third wheel's items for each pair (null leaves a wheel out). Turning a wheel
// reloads the wheels after it (back to their first item, or kept in range when isRestoreItem) and
// calls the OnOptionsSelectListener with all three positions.
package com.lxj.xpopupext.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lxj.xpopupext.adapter.ArrayWheelAdapter;
import com.lxj.xpopupext.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class WheelOptions<T> {

    private final WheelView[] wheels = new WheelView[3];
    private final boolean restoreItem;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private OnOptionsSelectListener optionsSelectListener;

    public WheelOptions(View view, boolean isRestoreItem) {
        this.restoreItem = isRestoreItem;
        ViewGroup group = (ViewGroup) view;
        List<WheelView> found = new ArrayList<>();
        collect(group, found);
        for (int i = 0; i < wheels.length; i++) {
            if (i < found.size()) {
                wheels[i] = found.get(i);
            } else {
                wheels[i] = new WheelView(view.getContext());
                group.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        wheels[0].setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                reloadSecond(restoreItem ? wheels[1].getCurrentItem() : 0);
                reloadThird(restoreItem ? wheels[2].getCurrentItem() : 0);
                notifySelected();
            }
        });
        wheels[1].setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                reloadThird(restoreItem ? wheels[2].getCurrentItem() : 0);
                notifySelected();
            }
        });
        wheels[2].setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                notifySelected();
            }
        });
    }

    private static void collect(ViewGroup group, List<WheelView> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof WheelView) {
                out.add((WheelView) child);
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child, out);
            }
        }
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        wheels[0].setAdapter(new ArrayWheelAdapter<>(options1));
        wheels[0].setCurrentItem(0);
        wheels[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        reloadSecond(0);
        reloadThird(0);
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        wheels[0].setCurrentItem(option1);
        reloadSecond(option2);
        reloadThird(option3);
    }

    public int[] getCurrentItems() {
        return new int[]{wheels[0].getCurrentItem(),
                options2 == null ? 0 : wheels[1].getCurrentItem(),
                options3 == null ? 0 : wheels[2].getCurrentItem()};
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectListener listener) {
        optionsSelectListener = listener;
    }

    private void reloadSecond(int item) {
        if (options2 == null) {
            return;
        }
        int first = wheels[0].getCurrentItem();
        wheels[1].setAdapter(new ArrayWheelAdapter<>(first < options2.size() ? options2.get(first) : null));
        wheels[1].setCurrentItem(item);
    }

    private void reloadThird(int item) {
        if (options3 == null) {
            return;
        }
        int first = wheels[0].getCurrentItem();
        int second = wheels[1].getCurrentItem();
        List<T> items = null;
        if (first < options3.size() && options3.get(first) != null && second < options3.get(first).size()) {
            items = options3.get(first).get(second);
        }
        wheels[2].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[2].setCurrentItem(item);
    }

    private void notifySelected() {
        if (optionsSelectListener != null) {
            int[] items = getCurrentItems();
            optionsSelectListener.onOptionsSelect(items[0], items[1], items[2]);
        }
    }

    /** Text size of all wheels, in sp. */
    public void setTextContentSize(int textSize) {
        for (WheelView wheel : wheels) {
            wheel.setTextSize(textSize);
        }
    }

    public void setItemsVisible(int count) {
        for (WheelView wheel : wheels) {
            wheel.setItemsVisibleCount(count);
        }
    }

    public void setAlphaGradient(boolean alphaGradient) {
        for (WheelView wheel : wheels) {
            wheel.setAlphaGradient(alphaGradient);
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) {
            wheel.setCyclic(cyclic);
        }
    }

    public void setDividerColor(int dividerColor) {
        for (WheelView wheel : wheels) {
            wheel.setDividerColor(dividerColor);
        }
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        for (WheelView wheel : wheels) {
            wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }
    }

    public void setTextColorOut(int textColorOut) {
        for (WheelView wheel : wheels) {
            wheel.setTextColorOut(textColorOut);
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        for (WheelView wheel : wheels) {
            wheel.setTextColorCenter(textColorCenter);
        }
    }

    public void isCenterLabel(boolean isCenterLabel) {
        for (WheelView wheel : wheels) {
            wheel.isCenterLabel(isCenterLabel);
        }
    }
}
