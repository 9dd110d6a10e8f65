/*
 * Collects the fields for creating or editing a theme inside a pavilion and passes them to a
 * listener. The caller first calls showDialog or showEditDialog, which store the pavilion,
 * listener and any prefilled theme values in fields. The first show() then runs onCreate, which
 * looks up the views, builds every dropdown from enums, option helpers and raw JSON resources,
 * applies the stored values and changes the layout according to the pavilion type. Each dropdown
 * keeps an open flag and a selected index in fields; its button toggles it, and a touch on the
 * parent view collapses all of them. Picking a cover or an attachment is handed to the listener,
 * which supplies the chosen path through loadThumbnail, and the create button checks the input for
 * the current mode before calling submitTheme or submitStarPrices.
 */
package com.telritra.android.maker.widget;

import app.common.json.util.GsonProvider;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.enums.CaringType;
import com.telritra.android.enums.ThemePavilionType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.AdvertOrContentSelectAdapter;
import com.telritra.android.maker.adpater.make.CaringTypeMultipleSelectAdapter;
import com.telritra.android.maker.adpater.make.CreateSelectThemesTypeAdapter;
import com.telritra.android.maker.adpater.make.PayTypeMultipleSelectAdapter;
import com.telritra.android.maker.adpater.make.StarsColourMultipleSelectAdapter;
import com.telritra.android.maker.adpater.make.StarsJurisdictionMultipleSelectAdapter;
import com.telritra.android.maker.adpater.make.TrainTypeAdapter;
import com.telritra.android.maker.adpater.make.TrainTypeMultipleSelectAdapter;
import com.telritra.android.maker.adpater.make.ValueTextAdapter;
import com.telritra.android.maker.data.bean.local.AdvertOrContent;
import com.telritra.android.maker.data.bean.local.PayType;
import com.telritra.android.maker.data.bean.local.PayTypeLocal;
import com.telritra.android.maker.data.bean.local.TrainType;
import com.telritra.android.maker.data.bean.local.TrainTypeLocal;
import com.telritra.android.maker.data.bean.network.AttachFiles;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.utils.MediaUtils2;
import com.telritra.android.maker.utils.OptionUtils;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.util.AudioRecorder;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog whose state lives in fields rather than in a bundle, so the values shown and submitted
 * are whatever the fields hold when onCreate runs or the create button is pressed. It uses the
 * MyDialogStyle theme and expects an Activity as its context.
 */
public class CreateThemeDialog extends Dialog {
    /**
     * The Activity given to the constructor. loadThumbnail casts it back to Activity to post frame
     * bitmaps with runOnUiThread, so the constructor accepts only an Activity.
     */
    private Context context;
    View cancelButton;
    View createButton;
    private TextView typeValueText;
    private View selectTypeButton;
    private ImageView typeStatusIcon;
    private ImageView narrateStatusIcon;
    private TextView narrateValueText;
    private ValueTextAdapter difficultyAdapter;
    private View difficultyValueLayout;
    private RelativeLayout selectAdvertTpButton;
    private TextView advertTpValueText;
    ImageView thumbImage;
    ImageView tpThumbImage;

    private ImageView advertTpStatusIcon;
    private RecyclerView advertTpValueList;
    private AdvertOrContentSelectAdapter advertTpSelectAdapter;
    private AdvertOrContentSelectAdapter advertSSelectAdapter;
    private RecyclerView payValueList;
    private LinearLayout payValueLayout;

    private RecyclerView trainTypeDisplayList;
    private TrainTypeAdapter trainTypeAdapter;
    private TrainTypeMultipleSelectAdapter trainTypeSelectAdapter;

    private View trainTypeLayout;

    private LinearLayout advertTypeLayoutS;
    RelativeLayout selectAdvertSButton;

    private TextView mAdvertSValueText;
    ImageView sThumbImage;
    private ImageView advertSStatusIcon;

    private RecyclerView advertSValueList;

    private TextView difficultyValueText;
    private RecyclerView typeValueList;
    TextView sPhotoTipsText;
    ImageView trainStatusIcon;
    ImageView difficultyStatusIcon;

    private LinearLayout advertTypeLayoutTp;
    private LinearLayout advertValueLayoutTp;

    private LinearLayout advertValueLayoutS;
    private View narrateValueLayout;
    private TextView mDifficultyTitleText;
    private TextView payTypeTitleText;
    private TextView payValueText;
    TextView tpPhotoTipsText;
    private PayTypeMultipleSelectAdapter payTypeAdapter;
    private RelativeLayout selectPayButton;

    View selectPhotoButton;
    private ImageView payStatusIcon;

    EditText nameEdit;
    EditText createrEdit;
    private EditText numberEdit;
    EditText resetTimesEdit;

    EditText difficultyMinEdit;
    EditText difficultyMaxEdit;
    private View difficultyView;
    private TextView mTrainTypeText;

    /**
     * Receives submissions, picker requests and advert type changes. Every call site checks it for
     * null, so without a listener the dialog still validates input but sends nothing.
     */
    RenterListener listener;

    private View typeLayout;

    private View typeDivider;

    private View trainValueLayout;

    private LinearLayout difficultyMinLayout;

    private ValueTextAdapter narrateAdapter;

    /**
     * Null until onCreate defaults it to the pavilion's first topic type. It stays null when that
     * list is empty, and it is then passed as null to either submit callback.
     */
    private SchoolPavilionBean.TopicTypeBean selectedTopicType;
    /**
     * Defaults of 1 and 3 are written into the difficulty edits in onCreate. A standard-mode
     * submit overwrites both fields from the edits, while a task-mode submit sends the field
     * values unchanged.
     */
    int difficultyMin = 1;
    int difficultyMax = 3;

    /**
     * Paths recorded by loadThumbnail and read by the create validation. The two tag fields only
     * decide whether the matching attachment path is required: a non-empty tag with an empty path
     * blocks submission.
     */
    String coverPath;
    String tpImagePath;
    String sImagePath;
    String tpImageTag;
    String sImageTag;
    String themeTitle;
    String themeAuthor;

    /**
     * Keys taken from the OptionUtils option lists. onCreate sets defaults and the dropdown item
     * clicks replace them, and the create button submits whatever keys are current.
     */
    private String difficultyCode;
    private String narrateCode;

    /**
     * Open flags for the dropdowns. Each button toggles its own flag, and several handlers clear
     * the others so that normally only one list is expanded at a time.
     */
    private boolean typeListOpen = false;

    private boolean difficultyListOpen = false;

    private boolean narrateListOpen = false;

    private boolean trainListOpen = false;

    /**
     * Set from showEditDialog. When false, onCreate greys out the topic type button and removes
     * its click listener, so the type stays at its default.
     */
    private boolean typeEnabled = true;
    /**
     * Defaults to the NO caring type. caringTextOf turns this value into the label shown in
     * onCreate, and the caring adapter updates it on selection.
     */
    private int caringTypeId = CaringType.NO.getValue();
    /**
     * Pay type id submitted in financial mode. setPayText maps 1 to the fallback label, which is
     * what onCreate shows when the theme brings no other value.
     */
    private int payTypeId = 1;
    //    图片区分广告还是内容，默认是内容
    private int advertTpTypeId = 5;
    private int advertSTypeId = 5;


    /**
     * Filled only by showEditDialog. showStarPriceFields copies all seven into their edits in
     * financial mode; outside that mode they are not shown or submitted.
     */
    private int starPriceBlue = 0, starPriceYellow = 0, starPriceRed = 0,
            starPriceViolet = 0, starPriceCyan = 0, starPriceOrange = 0, starPriceGreen = 0;

    /**
     * Default reset count written into its edit in onCreate. A standard submit replaces it with
     * the parsed edit text, while a task submit sends the stored value.
     */
    private int resetTimes = 3;

    private ImageView caringStatusIcon;

    private LinearLayout caringValueLayout;

    private TextView caringValueText;

    private LinearLayout caringTypeLayout;


    private CaringTypeMultipleSelectAdapter caringTypeAdapter;
    private RecyclerView caringValueList;

    private RelativeLayout selectCaringButton;

    private boolean caringListOpen = false;
    /**
     * Selected positions of the caring and advert dropdowns. Each is passed to its adapter when
     * the list opens so that the current choice is highlighted, and updated from the adapter's
     * selection callback.
     */
    private int caringSelectedIndex = 0;
    private boolean advertTpListOpen = false;
    private int advertTpIndex = 0;
    private boolean advertSListOpen = false;
    private int advertSIndex = 0;

    private boolean payListOpen = false;
    /**
     * Position in the pay type list from the raw resource. It is independent of payTypeId, which
     * holds the id of the chosen entry.
     */
    private int payTypeIndex = 1;

    /**
     * Zero-based colour position. Submissions send starsColourIndex + 1, so the default 0, shown
     * as blue, is sent as 1.
     */
    private int starsColourIndex = 0;
    private StarsColourMultipleSelectAdapter starsColourAdapter;
    private boolean starsColourListOpen = false;

    /**
     * Zero-based permission position, where 0 is shown as no permission and 1 as permission to
     * modify. Submissions send 1 when it is 1 and 2 otherwise, so index 0 becomes 2.
     */
    private int jurisdictionIndex = 1;
    private StarsJurisdictionMultipleSelectAdapter starsJurisdictionAdapter;
    private boolean jurisdictionListOpen = false;

    /**
     * The mode is chosen at the end of onCreate from the pavilion type and decides which fields
     * are visible, which checks run on create, and which listener callback receives the values.
     */
    private static final int MODE_STANDARD = 0;
    private static final int MODE_FINANCIAL = 1;
    private static final int MODE_TASK = 2;
    private int pavilionMode = MODE_STANDARD;

    private LinearLayout starsPriceLayout;
    private TextView starPriceTitleText;
    private LinearLayout payTypeLayout;
    private ImageView starPriceBlueIcon;
    private ImageView starPriceYellowIcon;
    private ImageView starPriceRedIcon;
    private ImageView starPriceVioletIcon;
    private EditText starPriceBlueEdit;
    private EditText starPriceYellowEdit;
    private EditText starPriceRedEdit;
    private EditText starPriceVioletEdit;
    private EditText starPriceOrangeEdit;
    private EditText starPriceGreenEdit;
    private EditText starPriceCyanEdit;
    private SchoolPavilionBean pavilion;
    /**
     * Full list of training types built from the raw train_type resource in onCreate.
     * restoreTrainTypes matches codes against this list, so calling it before onCreate finds
     * nothing.
     */
    List<TrainType> trainTypes = new ArrayList<>();

    /**
     * Replaced by the theme's attachment list in showEditDialog and walked at the end of onCreate,
     * which calls size() on it, so the theme's list must not be null.
     */
    private List<AttachFiles> attachFiles = new ArrayList<>();
    /**
     * Bound to the main looper, so the delayed dismiss in loadThumbnail runs on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set the first time loadThumbnail sees an empty attachment path, so the review toast and
     * delayed dismiss are scheduled only once even when both attachment slots report an empty
     * path.
     */
    boolean reviewPending = false;

    /**
     * Reads the codes from the display adapter, which holds the currently selected training types,
     * in display order. Returns an empty list when the adapter or its data is null, so submitTheme
     * never receives null tags.
     */
    private List<String> getSelectedIconCodes() {
        List<String> codes = new ArrayList<>();
        if (trainTypeAdapter != null && trainTypeAdapter.getData() != null) {
            for (int i = 0; i < trainTypeAdapter.getData().size(); i++) {
                codes.add(trainTypeAdapter.getData().get(i).getIconCode());
            }
        }
        return codes;
    }

    /**
     * Financial mode layout. Shows the price section and the pay type row, writes all seven stored
     * prices into their edits, and hides the training type and difficulty controls that are not
     * validated in this mode.
     */
    private void showStarPriceFields() {
        starsPriceLayout.setVisibility(View.VISIBLE);
        payTypeTitleText.setVisibility(View.VISIBLE);
        starPriceTitleText.setVisibility(View.VISIBLE);
        payTypeLayout.setVisibility(View.VISIBLE);

        starPriceBlueIcon.setVisibility(View.VISIBLE);
        starPriceYellowIcon.setVisibility(View.VISIBLE);
        starPriceRedIcon.setVisibility(View.VISIBLE);
        starPriceVioletIcon.setVisibility(View.VISIBLE);
        starPriceBlueEdit.setVisibility(View.VISIBLE);
        starPriceYellowEdit.setVisibility(View.VISIBLE);
        starPriceRedEdit.setVisibility(View.VISIBLE);
        starPriceVioletEdit.setVisibility(View.VISIBLE);

        // All seven edits get text here, even though only the first four icons and edits are made
        // visible above; the other three keep the visibility set in the layout.
        starPriceBlueEdit.setText(String.valueOf(starPriceBlue));
        starPriceYellowEdit.setText(String.valueOf(starPriceYellow));
        starPriceRedEdit.setText(String.valueOf(starPriceRed));
        starPriceVioletEdit.setText(String.valueOf(starPriceViolet));
        starPriceCyanEdit.setText(String.valueOf(starPriceCyan));
        starPriceGreenEdit.setText(String.valueOf(starPriceGreen));
        starPriceOrangeEdit.setText(String.valueOf(starPriceOrange));

        mTrainTypeText.setVisibility(View.GONE);
        trainTypeLayout.setVisibility(View.GONE);
        difficultyMinEdit.setVisibility(View.GONE);
        difficultyMaxEdit.setVisibility(View.GONE);
        difficultyView.setVisibility(View.GONE);
        mDifficultyTitleText.setVisibility(View.GONE);
        difficultyMinLayout.setVisibility(View.GONE);
    }

    /**
     * Task mode layout. Hides the same difficulty views as showStarPriceFields but leaves the
     * training type section visible, because task mode still requires a training type.
     */
    private void hideDifficultyFields() {
        difficultyMinEdit.setVisibility(View.GONE);
        difficultyMaxEdit.setVisibility(View.GONE);
        difficultyView.setVisibility(View.GONE);
        mDifficultyTitleText.setVisibility(View.GONE);
        difficultyMinLayout.setVisibility(View.GONE);
    }

    /**
     * Scans every CaringType value for a matching id. An unknown id falls back to the NO text, so
     * for example a stored id absent from the enum shows the same label as no caring.
     */
    private String caringTextOf(int id) {
        for (CaringType type : CaringType.values()) {
            if (type.getValue() == id) {
                return type.getText();
            }
        }
        return CaringType.NO.getText();
    }

    /**
     * Needs an Activity because loadThumbnail casts the context to post results with
     * runOnUiThread.
     */
    public CreateThemeDialog(Activity context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
    }

    /**
     * Only 4 selects the advert label; every other value, including the default 5, shows the
     * content label. The text view exists only after onCreate, so this must not be called earlier.
     */
    public void setAdvertSTitle(int value) {
        if (value == 4) {
            mAdvertSValueText.setText("广告");
        } else {
            mAdvertSValueText.setText("内容");
        }
    }

    /**
     * Same mapping as setAdvertSTitle, for the tp label: 4 shows the advert label, anything else
     * the content label.
     */
    public void setAdvertTpTitle(int value) {
        if (value == 4) {
            advertTpValueText.setText("广告");
        } else {
            advertTpValueText.setText("内容");
        }
    }

    /**
     * Writes straight to the view, so it must be called after onCreate has looked the view up.
     */
    public void setCaringText(String text) {
        caringValueText.setText(text);
    }

    /**
     * Stores the range so that onCreate writes it into the edits if the dialog is not built yet.
     * When the edits already exist it also updates them immediately.
     */
    public void setDifficultyRange(int min, int max) {
        this.difficultyMin = min;
        this.difficultyMax = max;
        if (difficultyMinEdit != null && difficultyMaxEdit != null) {
            difficultyMinEdit.setText(min + "");
            difficultyMaxEdit.setText(max + "");
        }
    }

    /**
     * Maps pay type ids 2 to 7 to fixed labels; any other id, including the default 1, gets the
     * fallback label. onCreate calls it once with payTypeId, and later picks use the name from the
     * PayType entry instead.
     */
    public void setPayText(int value) {
        switch (value) {
            case 2:
                payValueText.setText("有用余");
                break;
            case 3:
                payValueText.setText("有一一");
                break;
            case 4:
                payValueText.setText("一一余");
                break;
            case 5:
                payValueText.setText("一用余");
                break;
            case 6:
                payValueText.setText("有一余");
                break;
            case 7:
                payValueText.setText("有用一");
                break;
            default:
                payValueText.setText("无");
                break;
        }
    }

    /**
     * Receives a path for one of three image views, identified by view id. An unknown id changes
     * nothing, and the stored path field matches the id that was passed.
     */
    public void loadThumbnail(final String path, int id) {
        // An empty path for either attachment slot is treated as a video still under review: a
        // toast is shown and the dialog dismisses itself after 500 ms. reviewPending limits this
        // to one scheduled dismiss.
        if ((id == R.id.iv_tp_thumb || id == R.id.iv_s_thumb) &&
            (path == null || path.isEmpty()) && !reviewPending) {
            reviewPending = true;
            ToastUtils.show(context, "广告或内容视频审核中，请稍侯再克隆");
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 500);
            return;
        }

        // Before onCreate the image views are null, so the path is dropped here rather than
        // stored, and a path passed this early is not shown later.
        if (tpThumbImage == null || sThumbImage == null || thumbImage == null) {
            return;
        }

        if (id == R.id.iv_tp_thumb) {
            try {
                // The video frame is decoded on a new thread to keep the UI thread free, and the
                // resulting bitmap is applied through runOnUiThread because views may only be
                // touched from the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bitmap = MediaUtils2.extractFrame(path);
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tpThumbImage.setImageBitmap(bitmap);
                            }
                        });
                    }
                }).start();
            } catch (IllegalArgumentException e) {
            }
            // INVISIBLE keeps the hint's layout space, so the thumbnail area does not shift when a
            // path arrives or is cleared.
            if (!TextUtils.isEmpty(path)) {
                tpPhotoTipsText.setVisibility(View.INVISIBLE);
            } else {
                tpPhotoTipsText.setVisibility(View.VISIBLE);
            }
            // Stored even when empty, so an empty path clears an earlier choice, and the create
            // validation then asks for this attachment again if its tag is set.
            this.tpImagePath = path;
        } else if (id == R.id.iv_s_thumb) {
            try {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bitmap = MediaUtils2.extractFrame(path);
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                sThumbImage.setImageBitmap(bitmap);
                            }
                        });
                    }
                }).start();
            } catch (IllegalArgumentException e) {
            }
            if (!TextUtils.isEmpty(path)) {
                sPhotoTipsText.setVisibility(View.INVISIBLE);
            } else {
                sPhotoTipsText.setVisibility(View.VISIBLE);
            }
            this.sImagePath = path;
        } else if (id == R.id.iv_thumb) {
//            封面
            Glide.with(getContext()).load(path).into(thumbImage);

            if (!TextUtils.isEmpty(path)) {
                selectPhotoButton.setVisibility(View.INVISIBLE);
            } else {
                selectPhotoButton.setVisibility(View.VISIBLE);
            }
            this.coverPath = path;
        }
    }

    /**
     * For each code in the given order, scans the full training type list; every match is marked
     * selected and shown. The result follows the input order, codes with no match are skipped, and
     * a repeated code adds the same entry twice.
     */
    public void restoreTrainTypes(List<String> trainTypes) {
        LogUtils.log("克隆训练类型---" + new Gson().toJson(trainTypes));
        List<TrainType> trainTypeList = new ArrayList<>();
        for (String tt : trainTypes) {
            for (int i = 0; i < this.trainTypes.size(); i++) {
                TrainType trainType = this.trainTypes.get(i);

                if (trainType.getIconCode().equals(tt)) {
                    // Marks the shared TrainType object, which is the same instance held in the
                    // list given to the multiple-select adapter.
                    trainType.setTrainSelect(true);
                    trainTypeList.add(trainType);
                }
            }
        }
        // Only the display adapter is refreshed here, and getSelectedIconCodes reads from it, so
        // the restored codes are what a later create submits.
        if (trainTypeAdapter != null) {
            trainTypeAdapter.setItems(trainTypeList);
        }
    }


    /**
     * pavilion must be non-null because onCreate reads its topic types and pavilion type. Window
     * attributes are set before show(), and the first show() triggers onCreate.
     */
    public void showDialog(SchoolPavilionBean pavilion, RenterListener listener,
            boolean canCancel) {
        this.listener = listener;
        this.pavilion = pavilion;
        Window window = getWindow();
        // A fresh LayoutParams with centred gravity and full width is applied to the window, so
        // the dialog spans the screen width.
        WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
        wl.gravity = Gravity.CENTER;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);

        // The same flag controls the back button and touches outside the dialog.
        this.setCancelable(canCancel);
        this.setCanceledOnTouchOutside(canCancel);

        show();
    }

    /**
     * Copies the theme's values into fields before calling showDialog, so onCreate finds them when
     * it builds the views. Because a Dialog runs onCreate only on its first show, calling this on
     * an already shown instance updates the fields but not the visible views.
     */
    public void showEditDialog(Theme theme, SchoolPavilionBean pavilion, boolean typeEnable,
            RenterListener listener, boolean canCancel) {
        this.themeTitle = theme.title;
        this.themeAuthor = theme.author;
        this.caringTypeId = theme.caringTypeId;
        this.payTypeId = theme.payTypeId;
        this.starPriceBlue = theme.starPriceBlue;
        this.starPriceYellow = theme.starPriceYellow;
        this.starPriceRed = theme.starPriceRed;
        this.starPriceViolet = theme.starPriceViolet;
        this.starPriceOrange = theme.starPriceOrange;
        this.starPriceCyan = theme.starPriceCyan;
        this.starPriceGreen = theme.starPriceGreen;

        this.pavilion = pavilion;
        this.typeEnabled = typeEnable;

        // Cover and attachment paths are not copied here; attachments come through this list and
        // are loaded by target at the end of onCreate.
        attachFiles = theme.attachFilesList;

        showDialog(pavilion, listener, canCancel);
    }

    /**
     * Looks up every view, wires each dropdown, applies stored values, and finally adjusts the
     * layout for the pavilion mode and loads attachments. It reads pavilion, so showDialog must
     * have stored it first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_create_subject_more);

        View parentView = findViewById(R.id.parentView);
        selectPhotoButton = findViewById(R.id.btn_select_photo);
        cancelButton = findViewById(R.id.btn_cancel);
        createButton = findViewById(R.id.btn_create);
        thumbImage = findViewById(R.id.iv_thumb);
        tpThumbImage = findViewById(R.id.iv_tp_thumb);
        sThumbImage = findViewById(R.id.iv_s_thumb);
        tpPhotoTipsText = findViewById(R.id.tv_tp_photo_tips);

        sPhotoTipsText = findViewById(R.id.tv_s_photo_tips);

        nameEdit = findViewById(R.id.et_name);
        createrEdit = findViewById(R.id.et_creater);
        numberEdit = findViewById(R.id.et_number);
        resetTimesEdit = findViewById(R.id.et_reset_times);
        difficultyMinLayout = findViewById(R.id.et_difficulty_min_lin);
        difficultyMinEdit = findViewById(R.id.et_difficulty_min);
        difficultyMaxEdit = findViewById(R.id.et_difficulty_max);
        difficultyView = findViewById(R.id.v_difficult);

        new AudioRecorder(getContext());

        trainStatusIcon = findViewById(R.id.iv_select_status_train);
        trainValueLayout = findViewById(R.id.train_value_layout);

//        关怀服务
        caringValueList = findViewById(R.id.list_caring_values);
        selectCaringButton = findViewById(R.id.btn_select_caring);
        caringValueText = findViewById(R.id.tv_has_caring_value);
        caringStatusIcon = findViewById(R.id.iv_select_status_caring);
        caringValueLayout = findViewById(R.id.caring_value_layout);
        // Every dropdown starts collapsed, which matches the open flags all starting false.
        caringStatusIcon.setBackgroundResource(R.mipmap.ic_dropup); // 默认收起状态
        caringTypeLayout = findViewById(R.id.caring_type_layout);
        caringTypeLayout.setBackgroundResource(R.drawable.circular_box_line_5);

        advertTypeLayoutTp = findViewById(R.id.advert_type_layout_tp);
        advertTypeLayoutTp.setBackgroundResource(R.drawable.circular_box_line_5);
        advertValueLayoutTp = findViewById(R.id.advert_value_layout_tp);
        selectAdvertTpButton = findViewById(R.id.btn_select_advert_tp);
        advertTpValueText = findViewById(R.id.tv_has_advert_value_tp);
        advertTpStatusIcon = findViewById(R.id.iv_select_status_advert_tp);
        advertTpStatusIcon.setBackgroundResource(R.mipmap.ic_dropup); // 默认收起状态
        advertTpValueList = findViewById(R.id.list_advert_values_tp);

        advertTypeLayoutS = findViewById(R.id.advert_type_layout_s);
        advertTypeLayoutS.setBackgroundResource(R.drawable.circular_box_line_5);
        advertValueLayoutS = findViewById(R.id.advert_value_layout_s);
        selectAdvertSButton = findViewById(R.id.btn_select_advert_s);
        mAdvertSValueText = findViewById(R.id.tv_has_advert_value_s);
        advertSStatusIcon = findViewById(R.id.iv_select_status_advert_s);
        advertSStatusIcon.setBackgroundResource(R.mipmap.ic_dropup); // 默认收起状态
        advertSValueList = findViewById(R.id.list_advert_values_s);

        payTypeTitleText = findViewById(R.id.tv_pay_type);
        payValueList = findViewById(R.id.list_pay_values);
        selectPayButton = findViewById(R.id.btn_select_pay);
        payValueText = findViewById(R.id.tv_has_pay_value);
        payStatusIcon = findViewById(R.id.iv_select_status_pay);
        payValueLayout = findViewById(R.id.pay_value_layout);
        payStatusIcon.setBackgroundResource(R.mipmap.ic_dropup); // 默认收起状态
        payTypeLayout = findViewById(R.id.pay_type_layout);
        payTypeLayout.setBackgroundResource(R.drawable.circular_box_line_5);

        // 初始化星星价格相关控件
        starsPriceLayout = findViewById(R.id.stars_price_lin_id);
        starPriceTitleText = findViewById(R.id.tv_star_price);

        starPriceBlueIcon = findViewById(R.id.iv_star_price_blue);
        starPriceYellowIcon = findViewById(R.id.iv_star_price_yellow);
        starPriceRedIcon = findViewById(R.id.iv_star_price_red);
        starPriceVioletIcon = findViewById(R.id.iv_star_price_violet);
        starPriceBlueEdit = findViewById(R.id.et_star_price_blue);
        starPriceYellowEdit = findViewById(R.id.et_star_price_yellow);
        starPriceRedEdit = findViewById(R.id.et_star_price_red);
        starPriceVioletEdit = findViewById(R.id.et_star_price_violet);
        starPriceOrangeEdit = findViewById(R.id.et_star_price_orange);
        starPriceGreenEdit = findViewById(R.id.et_star_price_green);
        starPriceCyanEdit = findViewById(R.id.et_star_price_cyan);
        // 初始化星星颜色相关的控件和适配器
        LinearLayout starsColourLinearLayout = findViewById(R.id.stars_colour_lin_id);
        LinearLayout starsColourParentLayout = findViewById(R.id.stars_colour_layout_id);
        LinearLayout starsColourLayout = findViewById(R.id.stars_colour_value_layout);
        RecyclerView colourValuesRecyclerView = findViewById(R.id.list_stars_colour_values);
        RelativeLayout selectStarsColourButton = findViewById(R.id.btn_select_stars_colour);
        RelativeLayout starsColourRelativeLayout = findViewById(R.id.btn_stars_colour_rl_id);
        ImageView selectStarsColourStatusIcon = findViewById(R.id.iv_select_stars_colour);
        TextView selectedStarsColourValueText = findViewById(R.id.tv_stars_colour_value);
        starsColourParentLayout.setBackgroundResource(R.drawable.circular_box_line_5);
        starsColourParentLayout.setVisibility(View.VISIBLE);
        //初始化权限相关控件和适配器
        LinearLayout jurisdictionLinearLayout = findViewById(R.id.colour_jurisdiction_lin_id); // 权限选择控件
        LinearLayout jurisdictionParentLayout = findViewById(R.id.stars_jurisdiction_layout_id); // 权限控件父级
        LinearLayout jurisdictionLayout = findViewById(R.id.stars_jurisdiction_value_layout); // 权限选择控件
        RecyclerView jurisdictionValuesRecyclerView = findViewById(R.id.list_stars_jurisdiction_values); // 权限列表
        RelativeLayout selectJurisdictionButton = findViewById(R.id.btn_select_stars_jurisdiction); // 权限选择按钮
        RelativeLayout selectjurisdictionRelativeLayout = findViewById(R.id.btn_stars_jurisdiction_rl_id);
        ImageView selectJurisdictionStatusIcon = findViewById(R.id.iv_select_stars_jurisdiction); // 权限选择图标
        TextView selectedJurisdictionValueText = findViewById(R.id.tv_stars_jurisdiction_value); // 权限选择的文本
        jurisdictionParentLayout.setBackgroundResource(R.drawable.circular_box_line_5);
        jurisdictionParentLayout.setVisibility(View.VISIBLE);

        // Checks run in a fixed order, name, author, cover, the attachments, then the
        // mode-specific checks, and the first failure shows a toast and returns without calling
        // the listener.
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(nameEdit.getText())) {
                    ToastUtils.show(getContext(), "请输入主题名称");
                    return;
                }
                if (TextUtils.isEmpty(createrEdit.getText())) {
                    ToastUtils.show(getContext(), "请输入制作人");
                    return;
                }
                if (TextUtils.isEmpty(coverPath)) {
                    ToastUtils.show(getContext(), "请上传封面");
                    return;
                }

                // An attachment path is required only when its tag is non-empty; with an empty tag
                // the path may stay empty and is submitted as it is.
                if (!TextUtils.isEmpty(sImageTag) && TextUtils.isEmpty(sImagePath)) {
                    ToastUtils.show(getContext(), "请上传学生动图");
                    return;
                }
                if (!TextUtils.isEmpty(tpImageTag) && TextUtils.isEmpty(tpImagePath)) {
                    ToastUtils.show(getContext(), "请上传老师或家长动图");
                    return;
                }

                // 根据模式检查不同的字段
                switch (pavilionMode) {
                    case MODE_FINANCIAL:
                        // All seven price edits must be non-empty before any is parsed.
                        // Integer.parseInt throws on text that is not an integer, such as a lone
                        // minus sign, so the edits must contain whole numbers.
                        if (starPriceBlueEdit.getText().toString().isEmpty() ||
                                starPriceRedEdit.getText().toString().isEmpty() ||
                                starPriceYellowEdit.getText().toString().isEmpty() ||
                                starPriceVioletEdit.getText().toString().isEmpty() ||
                                starPriceOrangeEdit.getText().toString().isEmpty() ||
                                starPriceCyanEdit.getText().toString().isEmpty() ||
                                starPriceGreenEdit.getText().toString().isEmpty()) {
                            ToastUtils.show(getContext(), "星星价格不能为空");
                            return;
                        }
                        // Zero is accepted; only negative prices are rejected, for example a blue
                        // price of -1.
                        if (Integer.parseInt(starPriceBlueEdit.getText().toString()) < 0
                                || Integer.parseInt(starPriceRedEdit.getText().toString()) < 0
                                || Integer.parseInt(starPriceYellowEdit.getText().toString()) < 0
                                || Integer.parseInt(starPriceVioletEdit.getText().toString()) < 0
                                || Integer.parseInt(starPriceOrangeEdit.getText().toString()) < 0
                                || Integer.parseInt(starPriceCyanEdit.getText().toString()) < 0
                                || Integer.parseInt(starPriceGreenEdit.getText().toString()) < 0
                        ) {
                            ToastUtils.show(getContext(), "星星价格不能小于0");
                            return;
                        }
                        if (listener != null) {
                            // The list is built in the order blue, yellow, red, violet, orange,
                            // cyan, green, which differs from the field declaration order, and
                            // submitStarPrices receives them in that order.
                            List<Integer> starPrices = new ArrayList<>();
                            starPrices.clear();
                            starPrices.add(Integer.parseInt(starPriceBlueEdit.getText().toString()));
                            starPrices.add(Integer.parseInt(starPriceYellowEdit.getText().toString()));
                            starPrices.add(Integer.parseInt(starPriceRedEdit.getText().toString()));
                            starPrices.add(Integer.parseInt(starPriceVioletEdit.getText().toString()));
                            starPrices.add(Integer.parseInt(starPriceOrangeEdit.getText().toString()));
                            starPrices.add(Integer.parseInt(starPriceCyanEdit.getText().toString()));
                            starPrices.add(Integer.parseInt(starPriceGreenEdit.getText().toString()));
                            // Colour and permission are converted the same way in every mode:
                            // colour index 2, shown as red, is sent as 3; permission index 1 is
                            // sent as 1, and index 0 as 2.
                            int starsColourInt = starsColourIndex + 1;
                            int jurisdictionInt = jurisdictionIndex == 1 ? 1 : 2;
                            listener.submitStarPrices(
                                    nameEdit.getText().toString(),
                                    createrEdit.getText().toString(),
                                    numberEdit.getText().toString(),
                                    selectedTopicType,
                                    narrateCode,
                                    coverPath,
                                    caringTypeId,
                                    tpImagePath, sImagePath,
                                    payTypeId,
                                    starPrices,
                                    starsColourInt,
                                    jurisdictionInt);
                        }
                        break;
                    // Task mode requires a training type but skips reset count and difficulty
                    // checks, sending the stored field values for those and the current
                    // difficultyCode.
                    case MODE_TASK:
                        if (trainTypeAdapter != null && trainTypeAdapter.getData() == null || trainTypeAdapter.getData().size() == 0) {
                            ToastUtils.show(getContext(), "请选择训练类型");
                            return;
                        }
                        if (listener != null) {
                            // The button is disabled before the callback, so a second tap cannot
                            // submit the same theme twice.
                            createButton.setEnabled(false);
                            int starsColourInt = starsColourIndex + 1;
                            int jurisdictionInt = jurisdictionIndex == 1 ? 1 : 2;
                            listener.submitTheme(
                                    nameEdit.getText().toString(),
                                    createrEdit.getText().toString(),
                                    numberEdit.getText().toString(),
                                    selectedTopicType,
                                    difficultyCode,
                                    narrateCode,
                                    coverPath,
                                    caringTypeId,
                                    resetTimes,
                                    tpImagePath, sImagePath,
                                    difficultyMin, difficultyMax, getSelectedIconCodes(),
                                    starsColourInt,
                                    jurisdictionInt);
                        }
                        break;
                    case MODE_STANDARD:
                    default:
                        if (trainTypeAdapter != null && trainTypeAdapter.getData() == null || trainTypeAdapter.getData().size() == 0) {
                            ToastUtils.show(getContext(), "请选择训练类型");
                            return;
                        }
                        // Standard mode also requires reset count and both difficulty bounds.
                        if (TextUtils.isEmpty(resetTimesEdit.getText())) {
                            ToastUtils.show(getContext(), "请输入重置次数");
                            return;
                        }
                        if (TextUtils.isEmpty(difficultyMinEdit.getText()) || TextUtils.isEmpty(difficultyMaxEdit.getText())) {
                            ToastUtils.show(getContext(), "请输入难度");
                            return;
                        }
                        // Compares the raw text with exactly 0, so this rejects a start difficulty
                        // entered as 0.
                        if (difficultyMinEdit.getText().toString().equals("0")) {
                            ToastUtils.show(getContext(), "起始难度不能为0");
                            return;
                        }
                        // Equal bounds pass, for example 2 and 2, while a minimum of 3 with a
                        // maximum of 2 is rejected.
                        if (Integer.parseInt(difficultyMinEdit.getText().toString()) > Integer.parseInt(difficultyMaxEdit.getText().toString())) {
                            ToastUtils.show(getContext(), "难度最大值不能小于最小值");
                            return;
                        }
                        if (listener != null) {
                            createButton.setEnabled(false);
                            // The parsed edits replace the stored fields before submitting, so the
                            // fields and the callback arguments agree.
                            difficultyMin = Integer.valueOf(difficultyMinEdit.getText().toString());
                            difficultyMax = Integer.valueOf(difficultyMaxEdit.getText().toString());
                            resetTimes = Integer.valueOf(resetTimesEdit.getText().toString());
                            int starsColourInt = starsColourIndex + 1;
                            int jurisdictionInt = jurisdictionIndex == 1 ? 1 : 2;
                            listener.submitTheme(
                                    nameEdit.getText().toString(),
                                    createrEdit.getText().toString(),
                                    numberEdit.getText().toString(),
                                    selectedTopicType,
                                    difficultyCode,
                                    narrateCode,
                                    coverPath,
                                    caringTypeId,
                                    resetTimes,
                                    tpImagePath, sImagePath,
                                    difficultyMin, difficultyMax, getSelectedIconCodes(),
                                    starsColourInt,
                                    jurisdictionInt);
                        }
                        break;
                }
            }
        });

        // Opening the caring list collapses the colour and permission lists and hides their rows.
        // The rows come back when a caring type is picked or when the parent view is touched.
        selectCaringButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!caringListOpen) {
                    caringValueLayout.setVisibility(View.VISIBLE);
                    // Highlights the stored index each time the list opens, so the list reflects
                    // the last pick.
                    caringTypeAdapter.setSelectedPosition(caringSelectedIndex);
                    caringStatusIcon.setBackgroundResource(R.mipmap.ic_dropdown);
                    starsColourListOpen = false;
                    starsColourLayout.setVisibility(View.GONE);
                    selectStarsColourStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                    jurisdictionLayout.setVisibility(View.GONE);
                    jurisdictionListOpen = false;
                    selectJurisdictionStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                    starsColourRelativeLayout.setVisibility(View.GONE);
                    selectjurisdictionRelativeLayout.setVisibility(View.GONE);

                } else {
                    caringValueLayout.setVisibility(View.GONE);
                    caringStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                }
                caringListOpen = !caringListOpen;
            }
        });
        // 星星颜色按钮点击监听
        starsColourRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示颜色选择列表
                if (!starsColourListOpen) {
                    starsColourLayout.setVisibility(View.VISIBLE);
                    starsColourAdapter.setSelectedIndex(starsColourIndex);
                    selectStarsColourStatusIcon.setBackgroundResource(R.mipmap.ic_dropdown);
                    selectjurisdictionRelativeLayout.setVisibility(View.GONE);
                    jurisdictionLayout.setVisibility(View.GONE);
                    jurisdictionListOpen = false;
                    selectJurisdictionStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);

                } else {
                    starsColourLayout.setVisibility(View.GONE);
                    selectStarsColourStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);

                }
                // 切换状态
                starsColourListOpen = !starsColourListOpen;
            }
        });
        // 权限控制逻辑
        selectjurisdictionRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!jurisdictionListOpen) {
                    jurisdictionLayout.setVisibility(View.VISIBLE);
                    starsJurisdictionAdapter.setSelectedPosition(jurisdictionIndex);
                    selectJurisdictionStatusIcon.setBackgroundResource(R.mipmap.ic_dropdown);
                } else {
                    jurisdictionLayout.setVisibility(View.GONE);
                    selectJurisdictionStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                }
                jurisdictionListOpen = !jurisdictionListOpen; // 切换权限选择列表状态
            }
        });

        // The two advert dropdowns follow the same pattern: the button toggles the list and the
        // stored index is highlighted on open.
        selectAdvertTpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!advertTpListOpen) {
                    advertValueLayoutTp.setVisibility(View.VISIBLE);
                    advertTpSelectAdapter.setSelectedPosition(advertTpIndex);
                    advertTpStatusIcon.setBackgroundResource(R.mipmap.ic_dropdown);

                } else {
                    advertValueLayoutTp.setVisibility(View.GONE);
                    advertTpStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);

                }
                advertTpListOpen = !advertTpListOpen;
            }
        });

        selectAdvertSButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!advertSListOpen) {
                    advertValueLayoutS.setVisibility(View.VISIBLE);
                    advertSSelectAdapter.setSelectedPosition(advertSIndex);
                    advertSStatusIcon.setBackgroundResource(R.mipmap.ic_dropdown);

                } else {
                    advertValueLayoutS.setVisibility(View.GONE);
                    advertSStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);

                }
                advertSListOpen = !advertSListOpen;

            }
        });

        selectPayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!payListOpen) {
                    payValueLayout.setVisibility(View.VISIBLE);
                    payTypeAdapter.setSelectedPosition(payTypeIndex);
                    payStatusIcon.setBackgroundResource(R.mipmap.ic_dropdown);

                } else {
                    payValueLayout.setVisibility(View.GONE);
                    payStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);

                }
                payListOpen = !payListOpen;
            }
        });
        // Passes the tapped view's id, which is the same id loadThumbnail accepts for the cover.
        thumbImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCoverClick(v.getId());
                }
            }
        });
        // Passes the current advert or content type id for the tp slot, so the listener knows
        // which kind of file is being chosen.
        tpThumbImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAttachmentClick(v.getId(), advertTpTypeId);
                }

            }
        });
        sThumbImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAttachmentClick(v.getId(), advertSTypeId);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 点击空白处收起所有展开的列表
        parentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (difficultyListOpen) {
                    difficultyListOpen = false;
                    difficultyStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                    difficultyValueLayout.setVisibility(View.GONE);
                }
                if (typeListOpen) {
                    typeListOpen = false;
                    typeStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                    typeValueList.setVisibility(View.GONE);
                    typeDivider.setVisibility(View.GONE);
                }
                if (narrateListOpen) {
                    narrateListOpen = false;
                    narrateStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                    narrateValueLayout.setVisibility(View.GONE);
                }
                if (trainListOpen) {
                    trainListOpen = false;
                    trainStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                    trainValueLayout.setVisibility(View.GONE);
                }
                if (starsColourListOpen) {
                    starsColourListOpen = false;
                    starsColourLayout.setVisibility(View.GONE);
                    selectStarsColourStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                }
                if (jurisdictionListOpen) {
                    jurisdictionListOpen = false;
                    jurisdictionLayout.setVisibility(View.GONE);
                    selectJurisdictionStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                }
                if (caringListOpen) {
                    caringListOpen = false;
                    caringStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                    caringValueLayout.setVisibility(View.GONE);
                }
                selectjurisdictionRelativeLayout.setVisibility(View.VISIBLE);
                starsColourRelativeLayout.setVisibility(View.VISIBLE);
                System.out.println("-----------showCaringValue---------" + caringListOpen + "--"
                        + jurisdictionListOpen + "--" + starsColourListOpen);
                // Returning false leaves the touch unconsumed, so it carries on to the normal
                // touch handling.
                return false;
            }
        });

        typeLayout = findViewById(R.id.typeLayout);
        typeDivider = findViewById(R.id.line);

        typeLayout.setBackgroundResource(R.drawable.circular_box_line_5);
        selectTypeButton = findViewById(R.id.btn_select_type);
        typeValueText = findViewById(R.id.tv_type_value);
        typeStatusIcon = findViewById(R.id.iv_select_status);
        typeValueList = findViewById(R.id.value_layout);
        typeValueList.setLayoutManager(new LinearLayoutManager(getContext()));

//        选择的主题分类
        if (selectedTopicType == null) {
            try {
                selectedTopicType = pavilion.getTopicTypeBeanList().get(0);
            } catch (IndexOutOfBoundsException e) {

            }
        }
        if (selectedTopicType != null) {
            typeValueText.setText(selectedTopicType.getName());
        }
        // Applies the title and author stored by showEditDialog; for a new theme these fields are
        // null and the edits show no text.
        nameEdit.setText(themeTitle);
        createrEdit.setText(themeAuthor);
        // Replays any paths already held in the fields now that the image views exist, so
        // loadThumbnail will not return early.
        if (!TextUtils.isEmpty(coverPath)) {
            loadThumbnail(coverPath, thumbImage.getId());
        }
        if (!TextUtils.isEmpty(tpImagePath)) {
            loadThumbnail(tpImagePath, tpThumbImage.getId());
        }
        if (!TextUtils.isEmpty(sImagePath)) {
            loadThumbnail(sImagePath, sThumbImage.getId());
        }
        // The adapter starts with position 0 selected, matching the default topic type chosen
        // above.
        CreateSelectThemesTypeAdapter typeAdapter = new CreateSelectThemesTypeAdapter(getContext(),
                pavilion.getTopicTypeBeanList(), 0,
                new ItemClickListener<SchoolPavilionBean.TopicTypeBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, int position,
                    SchoolPavilionBean.TopicTypeBean typeBean) {
                selectedTopicType = typeBean;
                // A null item leaves the list open and shows a toast, while selectedTopicType has
                // already been set to null.
                if (selectedTopicType == null) {
                    ToastUtils.show(getContext(), "主题信息异常");
                    return;
                }
                typeValueText.setText(typeBean.getName());
                typeListOpen = false;
                typeStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                typeValueList.setVisibility(View.GONE);
                typeDivider.setVisibility(View.GONE);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, int position,
                    SchoolPavilionBean.TopicTypeBean typeBean) {
                return false;
            }
        });
        typeValueList.setAdapter(typeAdapter);
        typeStatusIcon.setBackgroundResource(R.mipmap.ic_dropup); // 默认收起状态
        // When enabled, opening the type list first collapses the difficulty, narration and
        // training lists.
        if (typeEnabled) {
            selectTypeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
//                    难度列表
                    if (difficultyListOpen) {
                        difficultyListOpen = false;
                        difficultyStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                        difficultyValueLayout.setVisibility(View.GONE);
                    }
//                    是否有叙述
                    if (narrateListOpen) {
                        narrateListOpen = false;
                        narrateStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                        narrateValueLayout.setVisibility(View.GONE);
                    }
                    if (trainListOpen) {
                        trainListOpen = false;
                        trainStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                        trainValueLayout.setVisibility(View.GONE);
                    }
                    if (typeListOpen) {
                        typeListOpen = false;
                        typeStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                        typeValueList.setVisibility(View.GONE);
                        typeDivider.setVisibility(View.GONE);
                    } else {
                        typeListOpen = true;
                        typeStatusIcon.setBackgroundResource(R.mipmap.ic_dropdown);
                        typeValueList.setVisibility(View.VISIBLE);
                        typeDivider.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // Disabled state: grey background, no click handling and no listener, so the type list
            // can never be opened.
            selectTypeButton.setBackgroundColor(
                    getContext().getResources().getColor(R.color.disabled_gray));
            selectTypeButton.setEnabled(false);
            selectTypeButton.setOnClickListener(null);
        }

        RecyclerView difficultyList = findViewById(R.id.list_difficulty_values);
        List<OptionUtils.OptionItem> difficultyOptions =
                OptionUtils.getDifficultyOptions(getContext());
        difficultyAdapter =
                new ValueTextAdapter(getContext(), difficultyOptions, 0, new ItemClickListener<OptionUtils.OptionItem>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, int position,
                    OptionUtils.OptionItem data) {

                difficultyCode = data.getKey();
                difficultyValueLayout.setVisibility(View.GONE);
                difficultyListOpen = false;
                difficultyStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                difficultyValueText.setText(data.getText());
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, int position,
                    OptionUtils.OptionItem data) {
                return false;
            }
        });
        // The first option is the default difficulty, so the options list must not be empty.
        difficultyCode = difficultyOptions.get(0).getKey();
        difficultyAdapter.setSelectedPosition(0);
        // The orientation argument 1 is the vertical orientation of LinearLayoutManager.
        difficultyList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        difficultyList.setAdapter(difficultyAdapter);

        View difficultyTypeLayout = findViewById(R.id.difficulty_type_layout);
        difficultyTypeLayout.setBackgroundResource(R.drawable.circular_box_line_5);
        View selectDifficultyButton = findViewById(R.id.btn_select_difficulty);
        difficultyValueText = findViewById(R.id.tv_difficulty_value);
        mDifficultyTitleText = findViewById(R.id.tv_difficulty);

        TextView resetTimesTitle = findViewById(R.id.tv_reset_times);
//        难度默认第一个
        difficultyValueText.setText(
                OptionUtils.getDifficultyOptions(getContext()).get(0).getText());
        difficultyStatusIcon = findViewById(R.id.iv_select_status_difficulty);
        difficultyValueLayout = findViewById(R.id.difficulty_value_layout);
        difficultyStatusIcon.setBackgroundResource(R.mipmap.ic_dropup); // 默认收起状态
//        选择难度
        selectDifficultyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeListOpen) {
                    typeListOpen = false;
                    typeStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                    typeValueList.setVisibility(View.GONE);
                    typeDivider.setVisibility(View.GONE);
                }
                if (narrateListOpen) {
                    narrateListOpen = false;
                    narrateStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                    narrateValueLayout.setVisibility(View.GONE);
                }

                if (trainListOpen) {
                    trainListOpen = false;
                    trainStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                    trainValueLayout.setVisibility(View.GONE);
                }
                if (difficultyListOpen) {
                    difficultyListOpen = false;
                    difficultyStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                    difficultyValueLayout.setVisibility(View.GONE);
                } else {
                    difficultyListOpen = true;
                    difficultyStatusIcon.setBackgroundResource(R.mipmap.ic_dropdown);
                    int targetIdx = OptionUtils.indexOfKey(difficultyOptions, String.valueOf(
                            difficultyCode));
//                    找不到时选择第一个
                    if (-1 == targetIdx) targetIdx = 0;
                    difficultyAdapter.setSelectedPosition(targetIdx);
                    difficultyValueLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        RecyclerView narrateList = findViewById(R.id.list_has_narrate_values);
        final List<OptionUtils.OptionItem> narrateOptions =
                OptionUtils.getHasNarrateOptions(getContext());
        narrateAdapter =
                new ValueTextAdapter(getContext(), narrateOptions, 0, new ItemClickListener<OptionUtils.OptionItem>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, int position,
                    OptionUtils.OptionItem data) {
                narrateCode = data.getKey();
                narrateValueLayout.setVisibility(View.GONE);
                narrateListOpen = false;
                narrateStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                narrateValueText.setText(data.getText());
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, int position,
                    OptionUtils.OptionItem data) {
                return false;
            }
        });
        // The narration default is the second option, so this list needs at least two entries; the
        // shown label below uses the same entry.
        narrateCode = narrateOptions.get(1).getKey();
        narrateAdapter.setSelectedPosition(0);
        narrateList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        narrateList.setAdapter(narrateAdapter);

        findViewById(R.id.has_narrate_layout).setBackgroundResource(
                R.drawable.circular_box_line_5);
        View selectNarrateButton = findViewById(R.id.btn_has_narrate);
        narrateValueText = findViewById(R.id.tv_has_narrate_value);
        narrateValueText.setText(
                OptionUtils.getHasNarrateOptions(getContext()).get(1).getText());
        narrateStatusIcon = findViewById(R.id.iv_select_status_narrate);
        narrateValueLayout = findViewById(R.id.has_narrate_value_layout);
        narrateStatusIcon.setBackgroundResource(R.mipmap.ic_dropup); // 默认收起状态
        // Opening the narration list collapses the type, difficulty and training lists, then
        // highlights the option whose key matches narrateCode, or the first option when none does.
        selectNarrateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeListOpen) {
                    typeListOpen = false;
                    typeStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                    typeValueList.setVisibility(View.GONE);
                    typeDivider.setVisibility(View.GONE);
                }
                if (difficultyListOpen) {
                    difficultyListOpen = false;
                    difficultyStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                    difficultyValueLayout.setVisibility(View.GONE);
                }

                if (trainListOpen) {
                    trainListOpen = false;
                    trainStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                    trainValueLayout.setVisibility(View.GONE);
                }
                if (narrateListOpen) {
                    narrateListOpen = false;
                    narrateStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                    narrateValueLayout.setVisibility(View.GONE);
                } else {
                    narrateListOpen = true;
                    narrateStatusIcon.setBackgroundResource(R.mipmap.ic_dropdown);
                    int targetIdx = OptionUtils.indexOfKey(narrateOptions, String.valueOf(
                            narrateCode));
                    if (-1 == targetIdx) targetIdx = 0;
                    narrateAdapter.setSelectedPosition(targetIdx);
                    narrateValueLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Writes the stored values, either defaults or those set through setDifficultyRange, into
        // the edits that a standard submit parses.
        resetTimesEdit.setText(resetTimes + "");
        difficultyMinEdit.setText(difficultyMin + "");
        difficultyMaxEdit.setText(difficultyMax + "");

        mTrainTypeText = findViewById(R.id.tv_train_type);
        trainStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
        trainTypeLayout = findViewById(R.id.train_type_layout);
        trainTypeLayout.setBackgroundResource(R.drawable.circular_box_line_5);
        trainTypeDisplayList = findViewById(R.id.rv_train_type_display);
        View selectTrainButton = findViewById(R.id.btn_select_train);
        // Training types come from the raw train_type JSON; each entry's resource id plus .png
        // names an asset bitmap, and its code and name are copied into a TrainType.
        String data = RawResourceUtils.readRawText(getContext(), R.raw.train_type);
        Gson gson = GsonProvider.getGson();
        TrainTypeLocal trainTypeLocal = gson.fromJson(data, TrainTypeLocal.class);

        if (trainTypeLayout != null) {
            for (int i = 0; i < trainTypeLocal.getTrainType().size(); i++) {

                Bitmap bitmap = FileUtils.loadAssetBitmap(getContext(),
                        trainTypeLocal.getTrainType().get(i).getResourceId() + ".png");
                String iconCode = trainTypeLocal.getTrainType().get(i).getCode();
                String trainName = trainTypeLocal.getTrainType().get(i).getName();

                trainTypes.add(new TrainType(bitmap, iconCode, trainName));
            }
        }
        // The display adapter starts with null data, a case getSelectedIconCodes handles by
        // returning an empty list.
        trainTypeAdapter = new TrainTypeAdapter(getContext(), null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        trainTypeDisplayList.setLayoutManager(layoutManager);
        trainTypeDisplayList.setAdapter(trainTypeAdapter);
        trainTypeSelectAdapter = new TrainTypeMultipleSelectAdapter(getContext(), trainTypes, 3,
                new ItemClickListener<TrainType>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, int position, TrainType data) {
                // Every tap in the selection list copies the select adapter's whole selected list
                // into the display row, and resetting the adapter redraws that row.
                trainTypeAdapter.setItems(trainTypeSelectAdapter.getSelectedList());
                trainTypeDisplayList.setAdapter(trainTypeAdapter);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, int position, TrainType data) {
                return false;
            }
        });
        RecyclerView trainList = findViewById(R.id.list_train_values);


        trainList.setLayoutManager(new LinearLayoutManager(getContext()));
        trainList.setAdapter(trainTypeSelectAdapter);
        // Freezing stops layout passes and scrolling on the display row, which is only a read-only
        // summary; touches on it are forwarded to the select button.
        trainTypeDisplayList.setLayoutFrozen(true);
        ((SimpleItemAnimator) trainList.getItemAnimator()).setSupportsChangeAnimations(false);

        // Toggles only the training list's visibility; unlike the other dropdowns it neither swaps
        // the status icon nor closes other lists.
        selectTrainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (trainListOpen) {
                    trainListOpen = false;

                    trainValueLayout.setVisibility(View.GONE);
                } else {
                    trainListOpen = true;
                    trainValueLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        caringValueText.setText(caringTextOf(caringTypeId));
        // Built with the stored caring index. A pick stores its index and id, restores the colour
        // and permission rows hidden when the list was opened, and collapses the list.
        caringTypeAdapter = new CaringTypeMultipleSelectAdapter(context, CaringType.getList(),
                caringSelectedIndex) {

            @Override
            public void onItemSelected(CaringType data, int selectedIndex) {

                caringSelectedIndex = selectedIndex;

                selectjurisdictionRelativeLayout.setVisibility(View.VISIBLE);
                starsColourRelativeLayout.setVisibility(View.VISIBLE);
                caringTypeId = data.getValue();
                caringValueText.setText(data.getText());
                caringValueLayout.setVisibility(View.GONE);
                caringListOpen = false;
                caringStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
            }
        };

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        caringValueList.setLayoutManager(layoutManager1);
        caringValueList.setAdapter(caringTypeAdapter);

        setCaringText(caringTextOf(caringTypeId));

        // 初始化星星颜色适配器
        starsColourAdapter = new StarsColourMultipleSelectAdapter(context, null, starsColourIndex) {
            @Override
            public void onColourSelected(int position, int indexMinus) {
                starsColourIndex = indexMinus; // 保存选中的索引
                starsColourLayout.setVisibility(View.GONE); // 选择后隐藏颜色选择列表
                starsColourListOpen = false;
                selectStarsColourStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                // 根据位置设置文本
                if (indexMinus == 0) {
                    selectedStarsColourValueText.setText("蓝色");
                } else if (indexMinus == 1) {
                    selectedStarsColourValueText.setText("黄色");
                } else if (indexMinus == 2) {
                    selectedStarsColourValueText.setText("红色");
                } else if (indexMinus == 3) {
                    selectedStarsColourValueText.setText("紫色");
                } else if (indexMinus == 4) {
                    selectedStarsColourValueText.setText("橙色");
                } else if (indexMinus == 5) {
                    selectedStarsColourValueText.setText("青色");
                } else if (indexMinus == 6) {
                    selectedStarsColourValueText.setText("绿色");
                }
            }
        };
        // 设置适配器到RecyclerView
        colourValuesRecyclerView.setLayoutManager(
                new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        colourValuesRecyclerView.setAdapter(starsColourAdapter);
        // The default label is blue, matching the starting index 0.
        selectedStarsColourValueText.setText("蓝色"); // 设置默认的文本为蓝色
        selectStarsColourStatusIcon.setBackgroundResource(R.mipmap.ic_dropup); // 设置默认状态图标

        // 初始化权限适配器
        starsJurisdictionAdapter =
                new StarsJurisdictionMultipleSelectAdapter(context, null, jurisdictionIndex) {

                    @Override
                    public void onItemSelected(int position, int indexMinus) {
                        jurisdictionIndex = indexMinus; // 保存选中的索引
                        jurisdictionLayout.setVisibility(View.GONE); // 选择后隐藏权限选择列表
                        jurisdictionListOpen = false;
                        selectJurisdictionStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
                        // 根据位置设置文本
                        if(indexMinus==0){
                            selectedJurisdictionValueText.setText("无权限修改");
                        } else if(indexMinus==1){
                            selectedJurisdictionValueText.setText("有权限修改");
                        }
                    }
                };

        // 设置适配器到RecyclerView
        jurisdictionValuesRecyclerView.setLayoutManager(
                new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        jurisdictionValuesRecyclerView.setAdapter(starsJurisdictionAdapter);
        selectedJurisdictionValueText.setText("有权限修改"); // 设置默认的文本为有权限
        selectJurisdictionStatusIcon.setBackgroundResource(R.mipmap.ic_dropup); // 设置默认状态图标

        // The first type name is shown at first, then setAdvertTpTitle replaces it with the label
        // for advertTpTypeId, which is content for the default 5.
        AdvertOrContent advertOrContent = new AdvertOrContent();

        advertTpValueText.setText(
                advertOrContent.getTypeInfos().get(0).getTypeName());

        // A pick stores both its index and its type id, collapses the list and notifies the
        // listener with the new type id.
        advertTpSelectAdapter = new AdvertOrContentSelectAdapter(context,
                advertOrContent.getTypeInfos(), advertTpIndex) {
            @Override
            public void onItemSelected(AdvertOrContent.TypeInfo data, int selectedIndex) {
                advertTpIndex = selectedIndex;

                advertTpTypeId = data.getTypeId();
                advertTpValueText.setText(data.getTypeName());
                advertValueLayoutTp.setVisibility(View.GONE);
                advertTpListOpen = false;
                advertTpStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);

                if (listener != null) {
                    listener.onAdvertTpTypeChanged(data.getTypeId());
                }
            }
        };

        LinearLayoutManager advertTpLayoutManager = new LinearLayoutManager(context);
        advertTpValueList.setLayoutManager(advertTpLayoutManager);
        advertTpValueList.setAdapter(advertTpSelectAdapter);
        setAdvertTpTitle(advertTpTypeId);

        mAdvertSValueText.setText(
                advertOrContent.getTypeInfos().get(0).getTypeName());

        // Same wiring as the tp dropdown, storing into the s index and type id and notifying
        // through onAdvertSTypeChanged.
        advertSSelectAdapter = new AdvertOrContentSelectAdapter(context,
                advertOrContent.getTypeInfos(), advertSIndex) {
            @Override
            public void onItemSelected(AdvertOrContent.TypeInfo data, int selectedIndex) {
                advertSIndex = selectedIndex;
                advertSTypeId = data.getTypeId();

                mAdvertSValueText.setText(data.getTypeName());
                advertValueLayoutS.setVisibility(View.GONE);
                advertSListOpen = false;
                advertSStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);

                if (listener != null) {
                    listener.onAdvertSTypeChanged(data.getTypeId());
                }
            }
        };

        LinearLayoutManager advertSLayoutManager = new LinearLayoutManager(context);
        advertSValueList.setLayoutManager(advertSLayoutManager);
        advertSValueList.setAdapter(advertSSelectAdapter);

        setAdvertSTitle(advertSTypeId);

//        付费方式
        String json = RawResourceUtils.readRawText(context, R.raw.pay_type);
        PayTypeLocal fromJson = new Gson().fromJson(json, PayTypeLocal.class);
        payTypeAdapter = new PayTypeMultipleSelectAdapter(context, fromJson.getPayTypeList(),
                payTypeIndex) {
            @Override
            public void onItemSelected(PayType data, int selectedIndex) {
                payTypeIndex = selectedIndex;

                payTypeId = data.getPayTypeId();
                payValueText.setText(data.getPayTypeName());
                payValueLayout.setVisibility(View.GONE);
                payListOpen = false;
                payStatusIcon.setBackgroundResource(R.mipmap.ic_dropup);
            }
        };
        // Shows the label for the stored pay type id, which comes from the edited theme or stays
        // at the default 1.
        setPayText(payTypeId);

        LinearLayoutManager payLayoutManager = new LinearLayoutManager(context);
        payValueList.setLayoutManager(payLayoutManager);
        payValueList.setAdapter(payTypeAdapter);

        // Releasing a touch on the display row clicks the select button, toggling the training
        // list. Returning false lets the row process the event as well.
        trainTypeDisplayList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    selectTrainButton.performClick();
                }
                return false;
            }
        });

        // Financial pavilions switch to the star price layout and task pavilions hide difficulty;
        // any other type keeps the standard mode and layout.
        if (ThemePavilionType.getThemePavilionTypeById(pavilion.getPavilionType())
                .equals(ThemePavilionType.FINANCIAL)) {
            pavilionMode = MODE_FINANCIAL;
            showStarPriceFields();
            ToastUtils.show(context, "1");
        } else if (ThemePavilionType.getThemePavilionTypeById(
                pavilion.getPavilionType()) == ThemePavilionType.TASK) {
            pavilionMode = MODE_TASK;
            hideDifficultyFields();
            ToastUtils.show(context, "2");
        }

        // 附件目标：1 两处都显示，2 学生动图，4 老师或家长动图
        for (int i = 0; i < attachFiles.size(); i++) {
            switch (attachFiles.get(i).getTarget()) {
                case 1:
                    loadThumbnail(attachFiles.get(i).getFile_path(), R.id.iv_tp_thumb);
                    loadThumbnail(attachFiles.get(i).getFile_path(), R.id.iv_s_thumb);
                    setAdvertTpTitle(Integer.parseInt(attachFiles.get(i).getType()));
                    setAdvertSTitle(Integer.parseInt(attachFiles.get(i).getType()));
                    break;
                case 2:
                    loadThumbnail(attachFiles.get(i).getFile_path(), R.id.iv_s_thumb);
                    setAdvertSTitle(Integer.parseInt(attachFiles.get(i).getType()));
                    break;
                case 4:
                    loadThumbnail(attachFiles.get(i).getFile_path(), R.id.iv_tp_thumb);
                    setAdvertTpTitle(Integer.parseInt(attachFiles.get(i).getType()));
                    break;
            }
        }
    }

    /**
     * Callbacks through which the dialog hands off submissions, advert type changes and requests
     * to choose a cover or attachment.
     */
    public interface RenterListener {
        /**
         * Used in standard and task modes. Difficulty bounds and reset count come from the edits
         * in standard mode and from the stored fields in task mode; tags are the selected training
         * type codes.
         */
        void submitTheme(String title, String author, String number,
                SchoolPavilionBean.TopicTypeBean topicTypeBean, String difficulty, String narrative,
                String coverImagePath, int caringTypeId, int resetCount, String tp, String sImage,
                int difficultyMin, int difficultyMax, List<String> tags, int starsColour,int jurisdiction);

        /**
         * Called with the new type id after each pick in the tp dropdown; the s dropdown uses the
         * next method in the same way.
         */
        void onAdvertTpTypeChanged(int typeId);

        void onAdvertSTypeChanged(int typeId);

        /**
         * Receives the cover view's id, the value loadThumbnail expects for the cover.
         */
        void onCoverClick(int id);

        /**
         * Receives the tapped attachment view's id and the current advert or content type id for
         * that slot.
         */
        void onAttachmentClick(int id, int typeId);

        /**
         * Used in financial mode only. starPrices holds seven integers, each zero or more, in the
         * order blue, yellow, red, violet, orange, cyan, green.
         */
        void submitStarPrices(String title, String author, String number,
                SchoolPavilionBean.TopicTypeBean topicTypeBean, String narrative,
                String coverImagePath, int caringTypeId, String tp, String sImage,
                int payType, List<Integer> starPrices,int starsColour,int jurisdiction);
    }
}
