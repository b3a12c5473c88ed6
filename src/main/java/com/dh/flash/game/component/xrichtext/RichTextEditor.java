package com.dh.flash.game.component.xrichtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图文混排编辑器：竖排的文字块（EditText）和图片块（ImageView，tag为本地图片路径），
 * 图片插在当前光标处，把光标所在的文字块分成前后两块
 */
public class RichTextEditor extends ScrollView {
    private static final int EDIT_PADDING = 10;
    private final LinearLayout allLayout;
    private EditText lastFocusEdit;
    private final OnFocusChangeListener focusListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                lastFocusEdit = (EditText) v;
            }
        }
    };

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 初始一个文字块
        lastFocusEdit = createEditText("请输入内容");
        allLayout.addView(lastFocusEdit);
    }

    private EditText createEditText(String hint) {
        EditText editText = new EditText(getContext());
        editText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText.setBackground(null);
        editText.setPadding(EDIT_PADDING, EDIT_PADDING, EDIT_PADDING, EDIT_PADDING);
        editText.setHint(hint);
        editText.setOnFocusChangeListener(focusListener);
        return editText;
    }

    /**
     * 当前文字块中光标之前的文字
     */
    public String getEditSelectionStartString() {
        String text = lastFocusEdit.getText().toString();
        int start = Math.max(0, Math.min(lastFocusEdit.getSelectionStart(), text.length()));
        return text.substring(0, start);
    }

    /**
     * 在光标处插入图片，光标后的文字移到图片下面的新文字块；光标留在图片前，
     * 所以连续插入的多张图片在光标前时按顺序排列，在文字中间时按倒序排列
     */
    public void insertImage(String imagePath, int width) {
        EditText current = lastFocusEdit;
        String text = current.getText().toString();
        int cursor = Math.max(0, Math.min(current.getSelectionStart(), text.length()));
        String before = text.substring(0, cursor);
        String after = text.substring(cursor);
        int index = allLayout.indexOfChild(current);
        if (before.length() == 0) {
            // 光标在开头：图片放到这个文字块前面
            addImageViewAtIndex(index, imagePath, width);
        } else if (after.length() == 0) {
            // 光标在末尾：图片放到这个文字块后面，最后一块时再加一个空文字块可以接着写
            addImageViewAtIndex(index + 1, imagePath, width);
            if (index + 2 == allLayout.getChildCount()) {
                addEditTextAtIndex(index + 2, "");
            }
        } else {
            current.setText(before);
            addEditTextAtIndex(index + 1, after);
            addImageViewAtIndex(index + 1, imagePath, width);
        }
        lastFocusEdit = current;
        current.requestFocus();
        current.setSelection(before.length());
    }

    /**
     * 在index处加一个文字块
     */
    public void addEditTextAtIndex(int index, CharSequence editStr) {
        EditText editText = createEditText("");
        editText.setText(editStr);
        allLayout.addView(editText, index);
        lastFocusEdit = editText;
    }

    /**
     * 在index处加一个图片块
     */
    public void addImageViewAtIndex(int index, String imagePath) {
        addImageViewAtIndex(index, imagePath, getMeasuredWidth());
    }

    private void addImageViewAtIndex(int index, String imagePath, int width) {
        ImageView imageView = new ImageView(getContext());
        imageView.setTag(imagePath);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            if (width > 0 && bitmap.getWidth() > 0) {
                height = width * bitmap.getHeight() / bitmap.getWidth();
            }
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.bottomMargin = EDIT_PADDING;
        allLayout.addView(imageView, index, params);
    }

    /**
     * 清空所有块
     */
    public void clearAllLayout() {
        allLayout.removeAllViews();
    }

    /**
     * 块的个数，即在末尾追加的位置
     */
    public int getLastIndex() {
        return allLayout.getChildCount();
    }

    /**
     * 按顺序取出所有文字块和图片块
     */
    public List<EditData> buildEditData() {
        List<EditData> dataList = new ArrayList<>();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View itemView = allLayout.getChildAt(i);
            EditData itemData = new EditData();
            if (itemView instanceof EditText) {
                itemData.inputStr = ((EditText) itemView).getText().toString();
            } else if (itemView instanceof ImageView) {
                itemData.imagePath = (String) itemView.getTag();
            }
            dataList.add(itemData);
        }
        return dataList;
    }

    /**
     * 一个块的内容：文字块只有inputStr，图片块只有imagePath
     */
    public class EditData {
        public String inputStr;
        public String imagePath;
    }
}
