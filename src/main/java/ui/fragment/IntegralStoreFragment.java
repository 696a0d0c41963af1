package ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseFragment;
import com.fy.fyzf.bean.ExChangeRecordBean;
import com.fy.fyzf.bean.ExchangeBean;
import com.fy.fyzf.bean.ExchangeDetailBean;
import com.fy.fyzf.bean.IntegralRecordBean;
import com.fy.fyzf.bean.IntegralStoreBean;
import com.fy.fyzf.view.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter2.IntegralPresenter;
import app.view.ExchangeView;

import java.util.List;

import ui.activity.ConfirmOrderActivity;
import ui.adapter.IntegralAdapter;

/**
 * Points store page that shows items in a three-column grid. type comes from newInstance and is
 * passed to loadIntegralStore as its third argument.
 */
public class IntegralStoreFragment extends BaseFragment<IntegralPresenter> implements ExchangeView {
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    public IntegralAdapter adapter;

    private static final String ARG_PARAM1 = "param1";

    public String type;

    public IntegralStoreFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param type Store type.
     * @return A new instance of fragment IntegralStoreFragment.
     */
    public static IntegralStoreFragment newInstance(String type) {
        IntegralStoreFragment fragment = new IntegralStoreFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments type stays null.
            type = getArguments().getString(ARG_PARAM1);
        }
    }
    @Override
    public IntegralPresenter createPresenter() {
        return new IntegralPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_integral_store2;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        adapter = new IntegralAdapter();
        recycleView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        recycleView.addItemDecoration(new SpacesItemDecoration(20));
        recycleView.setAdapter(adapter);

        // Tapping an item opens ConfirmOrderActivity with that row's bean under the key "data".
        // The position is used at click time, so it matches what is on screen.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                List<IntegralStoreBean.ListBean> data = adapter.getData();
                Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                intent.putExtra("data",data.get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * type must hold a decimal integer. A null or non-numeric value makes Integer.parseInt throw
     * NumberFormatException before any request is sent. No paging happens here, so only the first
     * ten items ever load.
     */
    @Override
    public void loadData() {
        // first page, 10 items
        presenter.loadIntegralStore(1,10,Integer.parseInt(type));
    }

    @Override
    public void showExchange(ExchangeBean exchangeBean) {

    }

    @Override
    public void showExchangeDetail(ExchangeDetailBean exchangeDetailBean) {

    }

    /**
     * Answer to loadIntegralStore; the grid shows whatever list comes back.
     */
    @Override
    public void showIntegralStore(IntegralStoreBean integralStoreBean) {
        adapter.setNewData(integralStoreBean.getList());
    }

    @Override
    public void showExchangeRecord(ExChangeRecordBean exChangeRecordBean) {

    }

    @Override
    public void showIntegralRecord(IntegralRecordBean integralRecordBean) {

    }
}
