/*
 * Shows the owners of one house and lets the user call an owner or add a new one. loadData builds
 * a LookOwnerBean from the "housingId" and "housingStatus" extras and asks the presenter for
 * owners, which arrive in showOwnerList. A header row opens AddOwnerDialog, whose confirm button
 * sends the new owner to the presenter. showOwnerResult then reloads the whole list.
 */
package ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.AddOwner;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.LookOwnerBean;
import com.fy.fyzf.bean.OwnerListBean;
import com.fy.fyzf.utils.AppUtils;

import app.dialog.AddOwnerDialog;
import app.callback.PermissionCallback;
import app.presenter2.OwnerPresenter;
import app.view.OwnerView;

import java.util.List;

import ui.adapter.OwnerListAdapter;

public class OwnerListActivity extends BaseActivity<OwnerPresenter> implements OwnerView {
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    public OwnerListAdapter adapter;
    /**
     * Set from the intent in loadData (0 if absent) and reused as the house of any owner added
     * through the dialog.
     */
    public Integer housingId;
    public Integer housingStatus;

    @Override
    public OwnerPresenter createPresenter() {
        return new OwnerPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_list;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("看业主");

        adapter = new OwnerListAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
        View head = LayoutInflater.from(this).inflate(R.layout.head_add_owner, null, false);
        // The header row gets its own click listener further down, which opens the add-owner
        // dialog.
        adapter.addHeaderView(head);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<OwnerListBean.ListOwnerVosBean> data = adapter.getData();
                // Tapping an owner asks for CALL_PHONE. On grant, the dialer opens prefilled with
                // that owner's mobile, and on denial a toast is shown.
                checkPermissions(new String[]{Manifest.permission.CALL_PHONE}, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + data.get(position).getOwnerMobile()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        AppUtils.showToast("拨号权限被拒绝");
                    }
                });


            }
        });

        head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddOwnerDialog addOwnerdialog = new AddOwnerDialog(OwnerListActivity.this);
                addOwnerdialog.toggle();
                // Each header click creates a new dialog, so the confirm listener is attached
                // again every time.
                addOwnerdialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Name and phone are required, and a blank one shows a toast while keeping
                        // the dialog open. The remark is sent as entered, even when empty.
                        if (TextUtils.isEmpty(addOwnerdialog.nameEdit.getText().toString())) {
                            AppUtils.showToast("请输入业主姓名");
                            return;
                        }
                        if (TextUtils.isEmpty(addOwnerdialog.telEdit.getText().toString())) {
                            AppUtils.showToast("请输入业主电话");
                            return;
                        }
                        AddOwner addOwner = new AddOwner();
                        addOwner.setOwnerName(addOwnerdialog.nameEdit.getText().toString());
                        addOwner.setOwnerMobile(addOwnerdialog.telEdit.getText().toString());
                        addOwner.setOwnerRemark(addOwnerdialog.remarkEdit.getText().toString());
                        addOwner.setHousingId(housingId);
                        presenter.addOwner(addOwner);
                        // toggle closes the dialog right after the request is sent, without
                        // waiting for the result.
                        addOwnerdialog.toggle();
                    }
                });
            }
        });

    }

    @Override
    public void loadData() {
        super.loadData();
        housingId = getIntent().getIntExtra("housingId", 0);
        housingStatus = getIntent().getIntExtra("housingStatus", 0);
        LookOwnerBean lookOwnerBean = new LookOwnerBean();
        lookOwnerBean.setHousingId(housingId);
        // The housingStatus extra goes into the bean's housingStart field.
        lookOwnerBean.setHousingStart(housingStatus);
        presenter.loadOwners(lookOwnerBean);
    }

    @Override
    public void showOwnerList(OwnerListBean ownerListBean) {
        // Replaces all rows at once, because this screen has no paging.
        adapter.setNewData(ownerListBean.getListOwnerVos());

    }

    @Override
    public void showOwnerResult(BaseData baseData) {
        // Any result reported here triggers loadData, which reloads the full owner list with the
        // same intent extras.
        loadData();

    }
}
