/*
 * Collects a follow-up note for one housing record. initData takes the housing id from the intent
 * and shows the stored staff name and company, while a text watcher keeps a running character
 * count. A two-option picker sets the follow type in the shared AddNoteBean. The OK view checks
 * content and type before passing the bean to presenter.addNote, and showFollowStatus then shows a
 * toast, posts editSuccess on EventBus and closes the screen.
 */
package ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.AddNoteBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HousingDetailBean;
import com.fy.fyzf.bean.HousingFllowListBean;
import com.fy.fyzf.utils.AppUtils;
import com.fy.fyzf.utils.SPUtils;

import app.dialog.LoopPickerPopup;
import app.presenter2.HousingPresenter;
import app.view.HousingFollowView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditFllowActivity extends BaseActivity<HousingPresenter> implements HousingFollowView {

    @BindView(R.id.tv_staff_name)
    public TextView tvStaffName;
    @BindView(R.id.tv_company)
    public TextView tvCompany;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.tv_text_count)
    public TextView tvTextCount;
    @BindView(R.id.rl_type)
    public RelativeLayout rlType;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_ok)
    public TextView tvOk;
    /**
     * Target housing id from the intent, or 0 when the extra is absent.
     */
    public int housingId;
    /**
     * Note body reused across picks and submits; initView presets its follow type.
     */
    public AddNoteBean addNote = new AddNoteBean();
    public List<String> titles;
    public List<Integer> ids;

    @Override
    public HousingPresenter createPresenter() {
        return new HousingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_fllow;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("写跟进");
        // Preset 1 equals the id of the second picker option; confirming a pick overwrites it.
        addNote.setFollowType(1);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the whole text after each change, so 12 typed characters show "12/100".
                tvTextCount.setText(s.toString().length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        housingId = getIntent().getIntExtra("housingId", 0);
        // Name and company come from SPUtils, with empty strings as defaults.
        tvStaffName.setText(SPUtils.getInstance(this).getString("name", ""));
        tvCompany.setText(SPUtils.getInstance(this).getString("company", ""));
    }

    @Override
    public void showFollowList(HousingFllowListBean followList) {

    }

    @Override
    public void showFollowDetail(HousingDetailBean houseDetail) {

    }

    @Override
    public void showFollowStatus(BaseData followStatus) {
        AppUtils.showToast("跟进成功");
        EventBus.getDefault().post("editSuccess");
        finish();

    }

    @Override
    public void showFollowAction(BaseData followAction, int actualStatus) {

    }

    @Override
    public void showFollowResult(BaseData followResult, int customerId) {

    }

    @OnClick({R.id.rl_type, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_type:
                titles = new ArrayList<>();
                ids = new ArrayList<>();
                titles.add("来电");
                titles.add("去电");
                ids.add(0);
                ids.add(1);
                showTypePicker(titles, ids);
                break;
            case R.id.tv_ok:
                // Content is checked first, then the type label; the trimmed content becomes the
                // remark and housingId is attached just before sending.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    AppUtils.showToast("请输入内容");
                }else if (TextUtils.isEmpty(tvType.getText().toString().trim())) {
                    AppUtils.showToast("请选择类型");
                }else {
                    addNote.setFollowRemark(etContent.getText().toString().trim());
                    addNote.setHousingId(housingId);
                    presenter.addNote(addNote);
                }
                break;
        }
    }

    /**
     * 条件选择器
     */
    public final void showTypePicker(List<String> titles, List<Integer> ids) {
        // Anchored to the type row. Confirm copies the title to the label and the id at the same
        // index into the note, so picking the first option stores 0.
        LoopPickerPopup loopViewPopwindow = new LoopPickerPopup(this);
        loopViewPopwindow.setValues(ids);
        loopViewPopwindow.setItems(titles);
        loopViewPopwindow.setTitle("");
        loopViewPopwindow.show(rlType);
        loopViewPopwindow.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvType.setText(titles.get(loopViewPopwindow.selectedIndex));
                addNote.setFollowType(ids.get(loopViewPopwindow.selectedIndex));
                loopViewPopwindow.dismiss();
            }
        });
    }
}
