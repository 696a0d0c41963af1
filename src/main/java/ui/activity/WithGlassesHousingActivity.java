/*
 * Lists the viewing records of one customer, whose id arrives as the "customersId" extra, in a
 * PinnedHeaderListView fed by ViewingListAdapter. The add button opens HousingCollectActivity to
 * pick housings, and the returned ids go to DaiKanPresenter.addLook. Both presenter callbacks,
 * showDaiKanResult and showDaiKanAction, reload the list through getDaiKanList. addFollowNote
 * posts a follow remark for one housing through the same presenter.
 */
package ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.AddLookBean;
import com.fy.fyzf.bean.AddNoteBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.DaiKanListBean;
import com.fy.fyzf.weight.PinnedHeaderListView;

import app.adapter.ViewingListAdapter;
import app.presenter2.DaiKanPresenter;
import app.view.DaiKanView;

import java.util.ArrayList;
import java.util.List;

public class WithGlassesHousingActivity extends BaseActivity<DaiKanPresenter> implements DaiKanView {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rightImage)
    ImageView rightImage;
    @BindView(R.id.listView)
    PinnedHeaderListView listView;

    @BindView(R.id.linear)
    LinearLayout linear;

    private int customerId;
    List<String> headList=new ArrayList<>();
    List<DaiKanListBean.HousingFollowsBean> headInfoList=new ArrayList<>();

    private ViewingListAdapter housingAdapter;
    /**
     * Reused across submissions; each result overwrites its customer and housing ids before it is
     * sent.
     */
    AddLookBean addLookBean = new AddLookBean();

    @Override
    public DaiKanPresenter createPresenter() {
        return new DaiKanPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_with_glasses_housing;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("带看");
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setBackgroundResource(R.mipmap.add_sign);
        housingAdapter = new ViewingListAdapter(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults to 0 when the extra is missing; the same id is used for later reloads and for
        // addLook.
        customerId = getIntent().getIntExtra("customersId",0);
        presenter.getDaiKanList(customerId);
    }


    @OnClick({R.id.back, R.id.rightImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rightImage:
                // Passes type 3 and the customer id as extras. The selected housing ids come back
                // in onActivityResult as the integer list extra "data".
                Intent mIntent=new Intent(WithGlassesHousingActivity.this,HousingCollectActivity.class);
                mIntent.putExtra("type",3);
                mIntent.putExtra("id",customerId);
                startActivityForResult(mIntent,10002);

                break;
        }
    }


    /**
     * Builds an AddNoteBean with follow type 2, the given housing id and the remark text, and
     * hands it to presenter.addNote.
     */
    public void addFollowNote(Integer housingId, String content) {
        AddNoteBean addNoteBean=new AddNoteBean();

        addNoteBean.setHousingId(housingId);
        addNoteBean.setFollowRemark(content);
        addNoteBean.setFollowType(2);
        presenter.addNote(addNoteBean);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result whose resultCode is 10002 is read, and an empty id list sends nothing.
        if (resultCode == 10002) {
            List<Integer> houseIds = data.getIntegerArrayListExtra("data");
            if (houseIds.size()>0){
                addLookBean.setCustomerId(customerId);
                addLookBean.setHousingId(houseIds);
                presenter.addLook(addLookBean);
            }

        }
    }

    @Override
    public void showDaiKanResult(BaseData baseData) {
        // Refetches the list for the same customer after the server reply.
        presenter.getDaiKanList(customerId);
    }

    @Override
    public void showDaiKanList(List<DaiKanListBean> list) {
        // Each result first drops the no-data view an earlier empty result left in linear.
        linear.removeAllViews();
        if (list == null || list.size() == 0) {
            listView.setVisibility(View.GONE);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_nodata_collection, null);
            linear.addView(view);
        } else {
            listView.setVisibility(View.VISIBLE);
        }
        // A null list stops after the no-data view. An empty one goes on, so the adapter is
        // emptied too.
        if (list == null) {
            return;
        }
        housingAdapter.setBeans(list);
        // Prepends one blank HousingFollowsBean to each entry's follows, changing the list in
        // place. For example, an entry with two follows ends with three, the first one blank; the
        // inner loop runs exactly once per entry.
        for (int i=0;i<list.size();i++){
            for (int j=0;j<1;j++){
                DaiKanListBean.HousingFollowsBean housingFollowsBean=new DaiKanListBean.HousingFollowsBean(" "," ","");
                list.get(i).getHousingFollows().add(0,housingFollowsBean);
            }
        }
        listView.setAdapter(housingAdapter);
        // Called again after setAdapter so the adapter holds the list that now carries the blank
        // rows.
        housingAdapter.setBeans(list);
    }

    @Override
    public void showDaiKanAction(BaseData baseData) {
        // Reruns initData, which rereads customerId and asks for the list again.
        initData();
    }
}
