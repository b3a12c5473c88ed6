/*
 * Runs the screen for writing a community post: a title, plus a rich-text body that mixes text
 * blocks and images. It keeps one local draft through RealmHelper and publishes the post to the
 * server. On creation it reads the target zone from the intent, builds the views, restores any
 * saved draft, and rebuilds the editor on a background stream. Publishing is a chain.
 * publishPostGetImageToken validates the input and requests an upload token. uploadPostAndImages
 * uploads local images with ImageUploader, and the resulting path-to-URL map comes back over
 * EventBus to PublishPostOnMain, which calls publishPost. The static prefectureId and
 * prefectureName are set by the intent, the draft or the ChoosePrefectureResult event, and
 * ClosePage cancels the network requests held in mCompositeSubscription before finishing.
 */
package com.dh.flash.game.ui.activitys;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dh.flash.game.R;
import com.dh.flash.game.app.App;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.base.BaseActivity;
import com.dh.flash.game.component.SystemBarTintManager.SystemBarTintManager;
import com.dh.flash.game.component.UploadImage.ImageUploader;
import com.dh.flash.game.component.cpl.DeviceIdUtils;
import com.dh.flash.game.component.xrichtext.RichTextEditor;
import com.dh.flash.game.component.xrichtext.RichTextEditor.EditData;
import com.dh.flash.game.component.xrichtext.SDCardUtil;
import com.dh.flash.game.model.bean.CommunityPost;
import com.dh.flash.game.model.bean.EventBusMessageManager;
import com.dh.flash.game.model.bean.GetImageCheckInfo;
import com.dh.flash.game.model.bean.PublishPostBody;
import com.dh.flash.game.model.bean.PublishPostResult;
import com.dh.flash.game.model.db.RealmHelper;
import com.dh.flash.game.model.net.RetrofitHelper;
import com.dh.flash.game.utils.DateUtils;
import com.dh.flash.game.utils.FileUtils;
import com.dh.flash.game.utils.ImageUtils;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.MD5Utils;
import com.dh.flash.game.utils.MyToast;
import com.dh.flash.game.utils.ScreenUtil;
import com.dh.flash.game.utils.StringUtils;
import com.dh.flash.game.utils.SystemUtils;
import com.dh.flash.game.utils.TimeUtils;
import com.google.gson.Gson;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PublishPostActivity extends BaseActivity {
    /**
     * Upper bound on images in one post. callGallery subtracts the images already in the editor,
     * so with 4 present the picker allows 5 more.
     */
    private static final int maxPhotoChoose = 9;
    private static final String TAG = "PublishPostActivity";
    private static final int cutTitleLength = 20;
    private boolean et_new_title_has_focus = true;
    /**
     * Created lazily by addSubscrebe and filled with the token and publish requests; unSubscribe
     * cancels them all when the page closes.
     */
    protected CompositeSubscription mCompositeSubscription;
    private EditText et_new_title;
    private RichTextEditor et_new_content;
    private RelativeLayout rl_more_tool;
    private LinearLayout ll_choose_prefecture;
    private TextView tv_new_time;
    private ProgressDialog insertDialog, loadingDialog;
    /**
     * Handles of the image-insert stream and the draft-loading stream; neither is added to
     * mCompositeSubscription.
     */
    private Subscription subsInsert, subsLoading;
    private TextView tv_choose_prefecture;
    private String myGroupName;
    private String myTitle;
    private String myContent;
    private String myNoteTime;
    private Context mContext;
    private CommunityPost note;
    private InputMethodManager inputMethodManager;
    private int screenWidth;
    private int screenHeight;
    private ImageView changeSoftInput;
    /**
     * Baseline Y of the tool bar with the keyboard hidden; 0 means no nonzero layout has been seen
     * yet.
     */
    private float maxToolHeight = 0;
    public static final String ChoosePrefectureResult = "choose_prefecture_result";
    public static final String PublishPostOnMain = "publish_post_on_main";
    private ProgressDialog uploadDialog;
    /**
     * Static, so the value outlives this instance; getIntentData overwrites both fields on each
     * create, and initData or the zone event may replace them later.
     */
    public static int prefectureId;
    public static String prefectureName = "";
    /**
     * Set just before the upload result is posted and cleared by PublishPostOnMain, so one upload
     * result triggers at most one publishPost.
     */
    private boolean allowPublish = false;
    /**
     * Holds the fl from the token step, because the EventBus handler receives only the image map.
     */
    private int publishFl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_post);
        mContext = this;
        // Order matters: initView shows prefectureName read here, and initData writes into views
        // that initView looks up.
        getIntentData();
        initView();
        initEvent();
        initData();
    }

    private void getIntentData() {
        // With no extras, prefectureId becomes 0 and prefectureName null, which lets initData fill
        // them from a saved draft.
        if (getIntent() != null) {
            prefectureId = getIntent().getIntExtra("prefectureId", 0);
            prefectureName = getIntent().getStringExtra("prefectureName");
        }
    }

    @Override
    protected void initView() {
        // Tints the translucent status bar with the page background colour on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.page_background);
        }

        ll_choose_prefecture = (LinearLayout) findViewById(R.id.ll_choose_prefecture);
        tv_choose_prefecture = (TextView) findViewById(R.id.tv_choose_prefecture);
        // Only a non-empty name replaces the label text from the layout.
        if (prefectureName != null && prefectureName.length() > 0) {
            tv_choose_prefecture.setText(prefectureName);
        }
        ll_choose_prefecture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.go2ChoosePrefectureActivity(mContext);
            }
        });


        rl_more_tool = (RelativeLayout) findViewById(R.id.rl_more_tool);
        ImageView iv_add_photo = (ImageView) findViewById(R.id.iv_add_photo);
        iv_add_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callGallery();
            }
        });
        ImageView iv_save_post = (ImageView) findViewById(R.id.iv_save_post);
        iv_save_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveNoteData(false);
            }
        });

        changeSoftInput = (ImageView) findViewById(R.id.iv_change_input);
        changeSoftInput.setOnClickListener(new View.OnClickListener() {
            //控制键盘隐藏或显示
            @Override
            public void onClick(View view) {
                changeSoftInput();
            }
        });

        // Detects the soft keyboard from the tool bar's position: when the keyboard opens and the
        // window shrinks, the bar's Y drops below the baseline.
        rl_more_tool.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            //监听软键盘状态
            @Override
            public void onGlobalLayout() {
                float tmp = rl_more_tool.getY();//输入状态
                // The first nonzero Y is kept as the keyboard-hidden baseline, so this assumes the
                // first layout happens with the keyboard closed.
                if (maxToolHeight == 0) {
                    maxToolHeight = tmp;
                }

                // Example: a baseline of 1800 and a current Y of 1100 mean the keyboard is up, so
                // the fold-away icon is shown; a Y of 1800 or more shows the other icon.
                if (tmp < maxToolHeight) {
                    //输入法显示状态,显示键盘合并按钮
                    changeSoftInput.setBackgroundResource(R.mipmap.ic_keyboard_unfold);
                } else {
                    changeSoftInput.setBackgroundResource(R.mipmap.ic_keyboard_fold);
                }
            }
        });

        TextView title_name = ((TextView) findViewById(R.id.title_name));
        title_name.setText("发布帖子");

        screenWidth = ScreenUtil.getScreenWidth(this);
        screenHeight = ScreenUtil.getScreenHeight(this);

        // None of these three progress dialogs closes when the user touches outside it.
        insertDialog = new ProgressDialog(this);
        insertDialog.setMessage("正在插入图片...");
        insertDialog.setCanceledOnTouchOutside(false);

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("图片解析中...");
        loadingDialog.setCanceledOnTouchOutside(false);

        uploadDialog = new ProgressDialog(this);
        uploadDialog.setMessage("发布帖子中...");
        uploadDialog.setCanceledOnTouchOutside(false);

        //拦截回车
        et_new_title = ((EditText) findViewById(R.id.et_new_title));
        // Applied to the title only; the body editor still accepts new lines.
        LimitsEditEnter(et_new_title);
        et_new_content = (RichTextEditor) findViewById(R.id.et_new_content);
        tv_new_time = (TextView) findViewById(R.id.tv_new_time);
        ((TextView) findViewById(R.id.title_name)).setText("发帖子");
        if (myGroupName == null || "全部帖子".equals(myGroupName)) {
            myGroupName = "默认帖子";
        }
        // Default time for a new post; initData replaces the label with the draft's time when a
        // draft exists.
        myNoteTime = DateUtils.date2string(new Date());
        tv_new_time.setText(myNoteTime);

        final RelativeLayout rl_publish_note = (RelativeLayout) findViewById(R.id.rl_publish_note);
        rl_publish_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the publish chain; every check happens inside publishPostGetImageToken.
                publishPostGetImageToken();
            }
        });

        RelativeLayout rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBackConfirm();
            }
        });
    }

    /**
     * Consumes any editor action that carries an Enter key event by returning true, so Enter never
     * reaches the field. When the event is null, as with some IME action buttons, it returns false
     * and the default handling runs.
     */
    public static void LimitsEditEnter(EditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initEvent() {
    }

    /**
     * Matched in onActivityResult to recognise the Matisse picker's result.
     */
    private static final int REQUEST_CODE_CHOOSE = 123;

    private void callGallery() {
        //选择上传图片
        int imagePathsSize = getImagePathsSize();
        // Example: with 9 images already in the body the picker is not opened and a limit toast is
        // shown.
        if (imagePathsSize >= maxPhotoChoose) {
            MyToast.showToast(this, "图片添加已达上限");
            return;
        }
        // Opens the Matisse image picker with numbered selection, limited to the remaining image
        // slots. The chosen URIs come back through onActivityResult with REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(maxPhotoChoose - imagePathsSize)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new PicassoEngine())
                .theme(R.style.Matisse_Dracula_FlashPlay)
                .forResult(REQUEST_CODE_CHOOSE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent inserts nothing.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE:
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    if (mSelected != null && mSelected.size() != 0) {
                        LOG.logD("Matisse", "mSelected.uris: " + mSelected);
                        insertImagesSync(mSelected);
                    }
                // The case above has no break and falls through to here, which only breaks.
                default:
                    break;
            }
        }
    }

    /**
     * Decodes, scales and saves each picked photo on the io scheduler. Each saved file path is
     * emitted and inserted into the editor on the main thread while the insert dialog is shown.
     */
    private void insertImagesSync(final List<Uri> photos) {
        insertDialog.show();

        subsInsert = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(rx.Subscriber<? super String> subscriber) {
                try {
                    // Measuring with zero specs, which means UNSPECIFIED, fills getMeasuredWidth;
                    // onNext passes that width to insertImage.
                    et_new_content.measure(0, 0);
                    int width = ScreenUtil.getScreenWidth(PublishPostActivity.this);
                    int height = ScreenUtil.getScreenHeight(PublishPostActivity.this);

                    // Picks the emission order. When the text at the selection start is non-empty
                    // after StringReplaceFirstEnterStr and more than one photo was picked, paths
                    // are emitted last to first. Example: photos A, B, C picked with text before
                    // the cursor are emitted as C, B, A; otherwise they are emitted in picker
                    // order.
                    if (StringUtils.StringReplaceFirstEnterStr(et_new_content.getEditSelectionStartString()).length() != 0 && photos.size() != 1) {
                        LOG.logI(TAG, "倒序插入");
                        for (int i = photos.size() - 1; i >= 0; i--) {
                            //需要添加图片的顺序倒序
                            Uri photoUri = photos.get(i);
                            // The photo is scaled against the screen size and saved to the SD
                            // card; the editor receives the saved copy's path, not the picked URI.
                            Bitmap smallBitmap = ImageUtils.getSmallBitmap(SystemUtils.getRealFilePath(PublishPostActivity.this, photoUri), width, height);
                            String saveToSdCard = SDCardUtil.saveToSdCard(smallBitmap);
                            subscriber.onNext(saveToSdCard);
                        }
                    } else {
                        LOG.logI(TAG, "在最前面的字符添加，或者只添加一张图使用这个方式，是对的，必须是有内容的第一次");
                        for (Uri photoUri : photos) {
                            Bitmap smallBitmap = ImageUtils.getSmallBitmap(SystemUtils.getRealFilePath(PublishPostActivity.this, photoUri), width, height);
                            String saveToSdCard = SDCardUtil.saveToSdCard(smallBitmap);
                            subscriber.onNext(saveToSdCard);
                        }
                    }


                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).onBackpressureBuffer().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
                insertDialog.dismiss();
                MyToast.showToast(PublishPostActivity.this, "图片插入成功");
            }

            @Override
            public void onError(Throwable e) {
                insertDialog.dismiss();
                MyToast.showToast(PublishPostActivity.this, "图片添加失败，请重新添加");
                LOG.logE(TAG, "添加图片error=" + e.getMessage());
            }

            @Override
            public void onNext(String imagePath) {
                // Runs once per saved image, on the main thread, in emission order.
                et_new_content.insertImage(imagePath, et_new_content.getMeasuredWidth());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 退到后台或锁屏时静默保存草稿
        if (SystemUtils.isAppOnBackground(getApplicationContext()) || SystemUtils.isLockScreeen(getApplicationContext())) {
            saveNoteData(true);
        }
    }


    private void initData() {
        //注册EventBus
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        note = new CommunityPost();
        // Only one draft is read back; saveNoteData always writes with the same id.
        CommunityPost post = RealmHelper.getInstance().getCommunityPost();
        if (post != null) {
            myTitle = post.getTitle();
            myContent = post.getContent();
            myNoteTime = post.getCreateTime();

            // Values from the intent win; the draft fills in only a zero id or an empty name.
            if (prefectureId == 0) {
                prefectureId = post.getPrefectureId();
            }

            if (prefectureName == null || prefectureName.length() == 0) {
                prefectureName = post.getPrefectureName();
            }
            if (prefectureName != null && prefectureName.length() > 0) {
                tv_choose_prefecture.setText(prefectureName);
            }

            tv_new_time.setText(post.getCreateTime());
            et_new_title.setText(post.getTitle());
            final CommunityPost finalPost = post;
            // Posted to the editor's queue so it runs after the current layout pass.
            // clearAllLayout removes existing blocks before the draft body is rebuilt, and an
            // empty body is replaced by a single space so one text block is still added.
            et_new_content.post(new Runnable() {
                @Override
                public void run() {
                    et_new_content.clearAllLayout();
                    if (myContent == null || myContent.length() == 0) {
                        showDataSync(" ");
                    } else {
                        showDataSync(finalPost.getContent());
                    }
                }
            });
            note.setContent(myContent);
            note.setTitle(myTitle);
            note.setCreateTime(myNoteTime);
        }
    }

    /**
     * Splits the stored body at image tags. A segment containing "<img" emits its src path when
     * that file still exists, and otherwise shows a toast and emits nothing; any other segment is
     * emitted as text. Completion or an error then ends the subscriber.
     */
    protected void showEditData(rx.Subscriber<? super String> subscriber, String html_content) {
        try {
            List<String> textList = StringUtils.cutStringByImgTag(html_content);
            for (int i = 0; i < textList.size(); i++) {
                String text = textList.get(i);
                if (text.contains("<img")) {
                    String imagePath = StringUtils.getImgSrc(text);
                    File file = new File(imagePath);
                    if (file.exists()) {
                        subscriber.onNext(imagePath);
                    } else {
                        MyToast.showToast(this, "图片" + i + "已丢失，请重新插入！");
                    }
                } else {
                    subscriber.onNext(text);
                }
            }
            subscriber.onCompleted();
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }

    /**
     * Rebuilds the editor from a stored body string while the loading dialog is shown;
     * showEditData does the parsing on the io scheduler.
     */
    private void showDataSync(final String html) {
        loadingDialog.show();
        subsLoading = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(rx.Subscriber<? super String> subscriber) {
                showEditData(subscriber, html);
            }
        }).onBackpressureBuffer().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
                loadingDialog.dismiss();
            }

            // A draft that cannot be parsed is deleted and the page is closed rather than left
            // half built.
            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                MyToast.showToast(PublishPostActivity.this, "保存信息过期，请重新打开发布帖子！");
                RealmHelper.getInstance().deleteCommunityPost();
                ClosePage();
            }

            @Override
            public void onNext(String text) {
                // A string containing the picture directory path becomes an image block; any other
                // string becomes a text block. Both are appended at getLastIndex, so the emission
                // order is kept.
                if (text.contains(SDCardUtil.getPictureDir())) {
                    et_new_content.addImageViewAtIndex(et_new_content.getLastIndex(), text);
                } else {
                    et_new_content.addEditTextAtIndex(et_new_content.getLastIndex(), text);
                }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressedSupport() {
        goBackConfirm();
    }

    private void goBackConfirm() {
        String title = et_new_title.getText().toString();
        String content = getEditData();
        // A body made only of whitespace or new lines is not empty here, so it still brings up the
        // dialog.
        if ((title == null || title.length() == 0) && (content == null || content.length() == 0)) {
            //标题和内容均为空，则不需要保存到草稿
            RealmHelper.getInstance().deleteCommunityPost();
            ClosePage();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The positive button keeps a draft through dealWithExit; the negative one deletes it
            // before closing.
            builder.setTitle("提醒").setMessage("正在编辑帖子，确认退出吗？")
                    .setPositiveButton("保存退出", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dealWithExit();
                        }
                    })
                    .setNegativeButton("删除退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            RealmHelper.getInstance().deleteCommunityPost();
                            ClosePage();
                        }
                    })
                    .show();
        }

    }


    /**
     * Returns true when no block has an image and no block has text left after
     * StringReplaceFirstEnterStr. An empty list also returns true.
     */
    private boolean checkContentIsNull(List<EditData> mEditList) {
        for (EditData itemData : mEditList) {
            if (itemData.imagePath != null || StringUtils.StringReplaceFirstEnterStr(itemData.inputStr).length() > 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LOG.logI(TAG, "EventBus.getDefault().unregister(this)");
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    private String replaceEnterString(String src) {
        String dst = src.replace("\r\n", "");

        return dst;
    }

    /**
     * Only acts when the input method manager is active. toggleSoftInput flips the keyboard's
     * state, so the same button both opens and closes it.
     */
    private void openSoftInputMethod() {
        try {
            if (!inputMethodManager.isActive()) {
            } else {
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * If no view has focus, getCurrentFocus returns null and the resulting exception is caught and
     * printed.
     */
    private void closeSoftInputMethod() {
        try {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void changeSoftInput() {
        //隐藏和出现软键盘
        if (inputMethodManager != null) {
            openSoftInputMethod();
        }
    }

    /**
     * Writes the current title, zone and body into note and stores it as the draft. isTurn true is
     * the silent save from onStop and skips the toast.
     */
    private void saveNoteData(boolean isTurn) {
        String title = et_new_title.getText().toString();
        String content = getEditData();
        // An empty body is stored as a single space, which initData also treats as an empty body
        // on restore.
        if (content.length() == 0) {
            content = " ";
        }

        note.setTitle(title);
        note.setPrefectureId(prefectureId);
        note.setPrefectureName(prefectureName);
        note.setContent(content);
        note.setType(2);
        note.setBgColor("#FFFFFF");
        note.setIsEncrypt(0);
        // The draft time is reset to now on every save, replacing the restored time.
        note.setCreateTime(DateUtils.date2string(new Date()));

        // Every save uses this same id, so each save writes the same draft record.
        int id = 1000001;
        note.setId(id);

        RealmHelper.getInstance().saveCommunityPost(note);
        if (!isTurn) {
            MyToast.showToast(this, "保存成功");
        }
    }

    /**
     * Serialises the editor blocks into the draft format: text is appended raw and an image
     * becomes <img src="path"/>. A block with both fields null adds nothing, and text wins if both
     * are set. showEditData parses this same format on restore.
     */
    private String getEditData() {
        StringBuffer content = new StringBuffer();
        List<EditData> editList = et_new_content.buildEditData();
        for (EditData itemData : editList) {
            if (itemData.inputStr != null) {
                content.append(itemData.inputStr);
            } else if (itemData.imagePath != null) {
                content.append("<img src=\"").append(itemData.imagePath).append("\"/>");
            }
        }
        return content.toString();
    }


    /**
     * Counts image blocks only; callGallery uses the count for the nine-image limit.
     */
    private int getImagePathsSize() {
        int imagesSize = 0;
        List<EditData> editList = et_new_content.buildEditData();
        for (EditData itemData : editList) {
            if (itemData.imagePath != null) {
                imagesSize++;
            }
        }
        return imagesSize;
    }


    /**
     * Local image paths in editor order; ImageUploader receives this list, and its result map is
     * keyed by these paths.
     */
    private List<String> getImagePaths() {
        List<String> pathList = new ArrayList<>();
        List<EditData> editList = et_new_content.buildEditData();
        for (EditData itemData : editList) {
            if (itemData.imagePath != null) {
                pathList.add(itemData.imagePath);
                LOG.logI(TAG, "getImagePaths.realPath=" + itemData.imagePath);
            }
        }
        return pathList;
    }

    /**
     * Builds the request body from the editor blocks. A text block gets t 0, the stripped text as
     * c and its length as s. An image block gets t 1, its uploaded URL looked up by local path as
     * c (or "" when there is no map) and its file size as s.
     */
    private PublishPostBody getEditDataList2String(int tid, String title, String city, String province, Map<String, String> imagesMap) {
        try {
            PublishPostBody body = new PublishPostBody();
            body.setTitle(title);
            body.setTid(tid);
            body.setCity(city);
            body.setProvince(province);
            List<PublishPostBody.ListBean> list = new ArrayList<>();
            List<EditData> editList = et_new_content.buildEditData();
            for (EditData itemData : editList) {
                PublishPostBody.ListBean bean = new PublishPostBody.ListBean();
                if (itemData.inputStr != null) {
                    String inputStr = StringUtils.StringReplaceFirstEnterStr(itemData.inputStr);
                    if (inputStr != null && inputStr.length() != 0) {
                        bean.setT(0);
                        bean.setC(inputStr);
                        bean.setS(inputStr.length());
                    }

                } else if (itemData.imagePath != null) {
                    bean.setT(1);
                    if (imagesMap != null) {
                        bean.setC(imagesMap.get(itemData.imagePath));
                    } else {
                        bean.setC("");
                    }
                    bean.setS(FileUtils.getFileSize(itemData.imagePath));
                }
                // Only beans whose s is above zero are sent; a text block that strips to empty
                // never has s set here.
                if (bean.getS() > 0) {
                    list.add(bean);
                }
            }
            body.setList(list);
            return body;
        } catch (Exception e) {
            e.printStackTrace();
            LOG.logE(TAG, "getEditDataList2String.error=" + e.toString());
            // Any exception while building returns null instead of a body.
            return null;
        }

    }


    private void dealWithExit() {
        String title = et_new_title.getText().toString();
        String content = getEditData();
        // Saves only when there is a title or a body, then closes either way.
        if (title.length() > 0 || content.length() > 0) {
            saveNoteData(false);
        }
        ClosePage();
    }

    private void ClosePage() {
        // Cancels pending network requests before finishing, so their callbacks no longer run for
        // a closed page.
        unSubscribe();
        finish();
    }

    /**
     * Receives the zone picked in the chooser. Only messages with messageIndex 6 update the static
     * zone fields and the label.
     */
    @Subscriber(tag = ChoosePrefectureResult)
    public void dealWithPostInfo(EventBusMessageManager bean) throws Exception {
        // 更新UI
        if (bean.messageIndex == 6) {
            prefectureId = bean.topicBean.getId();
            prefectureName = bean.topicBean.getName();
            if (prefectureName != null && prefectureName.length() > 0) {
                tv_choose_prefecture.setText(prefectureName);
            }
        }
    }

    /**
     * Builds the composite on first use so requests can be cancelled together in unSubscribe.
     */
    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * In RxJava 1, once a CompositeSubscription is unsubscribed, anything added to it later is
     * unsubscribed at once.
     */
    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * Sends the post with the uploaded image URLs. imagesMap is null for a text-only post, and
     * city and province are sent empty.
     */
    private void publishPost(Map<String, String> imagesMap, int fl) {
        LOG.logD(TAG, "publishPost");

        PublishPostBody body = getEditDataList2String(prefectureId, StringUtils.StringReplaceFirstEnterStr(et_new_title.getText().toString()), "", "", imagesMap);
        LOG.logI(TAG, "bodyStr=" + new Gson().toJson(body));

        String uid = "" + UserManager.getInstance().user.getId();
        long ts = TimeUtils.getcurrentTimeSec();
        String token = UserManager.getInstance().user.getToken();
        // The check string joins the channel id, uid, timestamp and token before hashing; for
        // example, channel id 7, uid 42, ts 1000 and token abc give 7421000abc, which is then MD5
        // hashed.
        String checkStr = App.gameChannelId + uid + ts + token;
        String checkSt = MD5Utils.getMd5(checkStr);
        LOG.logD(TAG, "publishPost.publish.........");
        addSubscrebe(RetrofitHelper.getGameListApi().publishPost(body, uid, fl, ts, checkSt, App.gameChannelId, 1,
                DeviceIdUtils.getOneImei(mContext),
                SystemUtils.getPhoneWidth(mContext),
                SystemUtils.getPhoneHeight(mContext)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PublishPostResult>() {
                    @Override
                    public void call(PublishPostResult result) {
                        LOG.logD(TAG, "publishPost.result");
                        uploadDialog.dismiss();
                        // A null result only dismisses the dialog. Any result code other than 1 or
                        // -3 shows the server message and leaves the page open.
                        if (result != null) {
                            LOG.logI(TAG, "resultStr=" + new Gson().toJson(result));
                            if (result.getMsg() != null) {
                                MyToast.showToast(PublishPostActivity.this, result.getMsg());
                            }
                            if (result.getResult() == 1) {

                                // Notifies subscribers of the Update_Post_Relation_Page tag, then
                                // drops the draft, since the post was accepted.
                                EventBus.getDefault().post("", "Update_Post_Relation_Page");
                                RealmHelper.getInstance().deleteCommunityPost();
                                ClosePage();
                            } else if (result.getResult() == -3) {
                                //登录信息过期
                                saveNoteData(false);
                                ClosePage();
                                MyToast.showToast(mContext, "登录信息过期，请重新登录！");
                                JumpUtil.goToSmsLoginActivity(mContext, null);

                            }
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // A network error only dismisses the dialog and logs; no toast is shown.
                        uploadDialog.dismiss();
                        LOG.logW(TAG, "请求imageToken.error=" + e.toString());
                    }
                }));
    }

    /**
     * Checks run in this order: login, title, body, text length, zone. Each failure shows a toast
     * and returns before the upload dialog appears; only after all pass is the upload token
     * requested.
     */
    private void publishPostGetImageToken() {
        if (!UserManager.getInstance().isLogin) {
            MyToast.showToast(this, "请先登录！");
            return;
        }

        //check标题
        String title = et_new_title.getText().toString();
        // A title that strips to nothing, such as one made only of a new line, is rejected.
        if (title == null || title.length() == 0 || StringUtils.StringReplaceFirstEnterStr(title).length() == 0) {
            MyToast.showToast(this, "客官，请加个标题吧");
            return;
        }

        //check内容是否为空
        List<EditData> mEditList = et_new_content.buildEditData();
        if (mEditList == null || mEditList.size() == 0 || checkContentIsNull(mEditList)) {
            MyToast.showToast(this, "客官，请丰富帖子内容哦");
            return;
        }

        //check所有数据的最大长度
        int itemDataListSize = 0;
        // Only text blocks count toward the limit, and raw length includes new lines. Example:
        // 1030 characters fail with a message saying 6 over the limit.
        for (EditData itemData : mEditList) {
            if (itemData.inputStr != null) {
                itemDataListSize += itemData.inputStr.length();
            }
        }
        if (itemDataListSize > 1024) {
            MyToast.showToast(mContext, "输入内容超过最大字数限制" + (itemDataListSize - 1024) + "字哦~");
            return;
        }

        // Both a positive id and a non-empty name are required; otherwise the chooser opens and
        // publishing stops until the user taps publish again.
        if (prefectureId > 0 && prefectureName != null && prefectureName.length() != 0) {

        } else {
            MyToast.showToast(this, "客官，请选择专区");
            JumpUtil.go2ChoosePrefectureActivity(mContext);
            return;
        }


        uploadDialog.show();
        String uid = "" + UserManager.getInstance().user.getId();
        long ts = TimeUtils.getcurrentTimeSec();
        String token = UserManager.getInstance().user.getToken();
        String checkStr = App.gameChannelId + uid + ts + token;
        String checkSt = MD5Utils.getMd5(checkStr);
        // Final so the callback can pass it on to uploadPostAndImages and publishPost.
        final int fl = UserManager.getInstance().user.getFl();
        addSubscrebe(RetrofitHelper.getGameListApi().getImageUploadToken(uid, fl, ts, checkSt, App.gameChannelId, 1,
                DeviceIdUtils.getOneImei(this),
                SystemUtils.getPhoneWidth(mContext),
                SystemUtils.getPhoneHeight(mContext)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetImageCheckInfo>() {
                    @Override
                    public void call(GetImageCheckInfo data) {
                        if (data != null) {
                            if (data.getResult() == 1) {
                                // On success, collects the local image paths in editor order and
                                // starts the upload.
                                List<String> list = getImagePaths();
                                uploadPostAndImages(data, list, fl);
                            } else if (data.getResult() == -3) {
                                //登录信息过期
                                saveNoteData(false);
                                // For the -3 code the draft is saved before the page closes and
                                // the login screen opens.
                                ClosePage();
                                MyToast.showToast(mContext, "登录信息过期，请重新登录！");
                                JumpUtil.goToSmsLoginActivity(mContext, null);
                            } else {
                                // Any other result code is shown to the user in a toast and
                                // logged.
                                LOG.logW(TAG, "上传图片失败.error=" + data.getResult());
                                MyToast.showToast(mContext, "上传图片失败." + data.getResult());
                            }
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        uploadDialog.dismiss();
                        MyToast.showToast(PublishPostActivity.this, "网络连接失败，请稍后再试");
                        LOG.logW(TAG, "请求imageToken.error=" + e.toString());
                    }
                }));
    }


    /**
     * With images, uploads them through ImageUploader and continues in PublishPostOnMain once
     * every upload reports back. Without images, it publishes at once with a null map.
     */
    private void uploadPostAndImages(GetImageCheckInfo token, List<String> urls, int fl) {
        publishFl = fl;
        LOG.logD(TAG, "uploadPostAndImages");
        if (urls != null && urls.size() != 0) {

            ImageUploader imageUploader = new ImageUploader(this, urls, token);
            imageUploader.setImageUploadListener(new ImageUploader.ImageUploadListener() {
                @Override
                public void onImagesUploaded(Map<String, String> result) {
                    allowPublish = true;
                    // Hands the path-to-URL map to PublishPostOnMain through EventBus instead of
                    // calling publishPost from the uploader's listener.
                    EventBus.getDefault().post(result, PublishPostOnMain);
                }
            });
            imageUploader.upload();
        } else {
            LOG.logD(TAG, "图片队列为空，纯文本上传");
            publishPost(null, fl);
        }

    }

    @Subscriber(tag = PublishPostOnMain)
    public void PublishPostOnMain(Map<String, String> result) throws Exception {
        // The flag lets only the upload started here publish, and only once per upload result.
        if (allowPublish) {
            allowPublish = false;
            publishPost(result, publishFl);
        }
    }

}
