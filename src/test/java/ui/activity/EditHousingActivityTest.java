/*
 * Covers an agent's own listings: the paged list of them, opening a row's detail, editing a
 * listing with pickers and images, and deleting one. Each test signs the agent in, opens screens
 * with Robolectric and waits until their data has loaded. It then checks both the screens and the
 * rows the test server stores. Edits and deletes are also checked for their effect on screens
 * still open behind them, such as the detail reloading or the list falling back to its first page.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.activity.AddHousingActivityTest.pick;
import static ui.activity.AddHousingActivityTest.pickImages;
import static ui.fragment.HouseResouceFragmentTest.clickRow;
import static ui.fragment.HouseResouceFragmentTest.listener;
import static ui.fragment.HouseResouceFragmentTest.popup;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fy.fyzf.R;
import com.fy.fyzf.ServerTestBase;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.utils.SPUtils;
import com.fy.fyzf.weight.DeleteImageView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditHousingActivityTest extends ServerTestBase {

    /** Signs the first agent in with the id LoginActivity keeps. */
    private void signIn() {
        login("13800000001");
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putString("userId", "1");
    }

    private HouseDetailActivity detail(Intent intent) {
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class, intent).setup().get();
        // An empty area field means the detail request has not answered yet, so the wait ends once
        // the listing is shown.
        waitUntil(() -> detail.tvArea.getText().length() > 0);
        return detail;
    }

    private static EditHousingActivity edit(Intent intent) {
        EditHousingActivity edit = Robolectric.buildActivity(EditHousingActivity.class, intent).setup().get();
        // The same wait for the edit form, whose building-name field is filled from the loaded
        // listing.
        waitUntil(() -> edit.etLoupan.getText().length() > 0);
        return edit;
    }

    private static List<Integer> ids(MyAllHousingActivity mine) {
        List<Integer> ids = new ArrayList<>();
        for (HousesListBean.ListBean row : mine.housingAdapter.getData()) {
            ids.add(row.getHousingId());
        }
        return ids;
    }

    @Test
    public void myListingsArePagedAndARowOpensItsDetail() throws Exception {
        signIn();
        MyAllHousingActivity mine = Robolectric.buildActivity(MyAllHousingActivity.class).setup().get();
        waitUntil(() -> mine.housingAdapter.getData().size() == 10);
        // Ten ids in descending order make up the first page; the gaps are listings that do not
        // show in this list.
        assertEquals(List.of(20, 18, 17, 15, 14, 13, 12, 10, 9, 7), ids(mine));
        // Row 1 is housing 18, and its intent carries that id together with type 5.
        clickRow(mine.recycleView, 1);
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(18, next.getIntExtra("housingid", 0));
        assertEquals(5, next.getIntExtra("type", 0));

        ((OnLoadMoreListener) listener(mine.smartRefresh, "mLoadMoreListener")).onLoadMore(mine.smartRefresh);
        waitUntil(() -> mine.housingAdapter.getData().size() == 15);
        assertEquals(List.of(6, 5, 3, 2, 1), ids(mine).subList(10, 15));
    }

    @Test
    public void anEditIsSavedAndTheDetailReloads() throws Exception {
        signIn();
        HouseDetailActivity detail = detail(new Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity.class).putExtra("housingid", 6));
        EditHousingActivity edit = edit(new Intent(RuntimeEnvironment.getApplication(), EditHousingActivity.class).putExtra("id", 6));
        assertEquals("B座", edit.etDong.getText().toString());
        assertEquals("23", edit.etLouceng.getText().toString());
        assertEquals("未分户", edit.tvFenhu.getText().toString());
        assertEquals("650", edit.etArea.getText().toString());
        assertEquals("5.5", edit.etRentPrice.getText().toString());
        assertEquals("暂缓", edit.tvStatus.getText().toString());
        assertEquals("无装修", edit.tvFitmentStatus.getText().toString());

        edit.etArea.setText("700");
        pick(edit.tvStatus, 1);
        pick(edit.tvFenhu, 3);
        // Frames are run so the image grid has laid out its children before the picker is opened
        // from the first of them.
        frames();
        pickImages(edit.mRecyclerView.getChildAt(0), 1);
        edit.tvOk.performClick();
        waitUntil(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        JsonObject h = server.store.find("housings", "housingId", 6);
        assertEquals("700", h.get("housingArea").getAsString());
        // Status position 1 is stored as 2, and the split pick rewrites the unit number.
        assertEquals(2, h.get("housingStatus").getAsInt());
        assertEquals("2301-03", h.get("housingNo").getAsString());
        assertEquals(1, h.getAsJsonArray("housingImages").size());
        // The detail screen opened before the edit reloads on its own; the wait ends when its area
        // starts with the new value.
        waitUntil(() -> detail.tvArea.getText().toString().startsWith("700"));
        assertTrue(detail.tvRoomNumber.getText().toString().endsWith("2301-03"));
    }

    @Test
    public void aSecondTryAfterAFailedUploadAndASaveWithOnlyTheServerImagesBothFinish() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditHousingActivity.class).putExtra("id", 1);
        EditHousingActivity edit = edit(intent);
        frames();
        // With two picks, the returned list still has an entry at index 3, so it holds the grid's
        // earlier images as well as the new ones; deleting that file makes its upload fail.
        List<LocalMedia> picked = pickImages(edit.mRecyclerView.findViewHolderForAdapterPosition(2).itemView, 2);
        new File(picked.get(3).getRealPath()).delete();
        click(edit.tvOk);
        waitUntil(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        ((DeleteImageView) edit.mRecyclerView.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.image)).getDeleteIcon().performClick();
        frames();
        click(edit.tvOk);
        waitUntil(edit::isFinishing);
        assertEquals(3, server.store.find("housings", "housingId", 1).getAsJsonArray("housingImages").size());

        // the gallery confirmed with only the server images: nothing to upload, the edit is saved
        EditHousingActivity again = edit(intent);
        again.etArea.setText("90");
        frames();
        // The tap moves from position 2 to position 3 because the listing now has one more image.
        pickImages(again.mRecyclerView.findViewHolderForAdapterPosition(3).itemView, 0);
        click(again.tvOk);
        waitUntil(again::isFinishing);
        JsonObject h = server.store.find("housings", "housingId", 1);
        assertEquals("90", h.get("housingArea").getAsString());
        assertEquals(3, h.getAsJsonArray("housingImages").size());
    }

    @Test
    public void aZeroAreaConvertsNoRentAndAnEmptyAreaIsNotSaved() {
        signIn();
        EditHousingActivity edit = edit(new Intent(RuntimeEnvironment.getApplication(), EditHousingActivity.class).putExtra("id", 6));
        // A zero area is typed first, then the rent price is entered with focus on it; moving
        // focus back must leave 6000 unchanged, so no conversion runs against a zero area.
        edit.etArea.setText("0");
        edit.etRentPrice.requestFocus();
        edit.etRentPrice.setText("6000");
        edit.etArea.requestFocus();
        assertEquals("6000", edit.etRentPrice.getText().toString());
        edit.etArea.setText("");
        click(edit.tvOk);
        assertEquals("面积不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aListingDeletedAfterLoadingMoreReloadsTheFirstPage() throws Exception {
        signIn();
        MyAllHousingActivity mine = Robolectric.buildActivity(MyAllHousingActivity.class).setup().get();
        waitUntil(() -> mine.housingAdapter.getData().size() == 10);
        ((OnLoadMoreListener) listener(mine.smartRefresh, "mLoadMoreListener")).onLoadMore(mine.smartRefresh);
        waitUntil(() -> mine.housingAdapter.getData().size() == 15);
        // Deletes housing 20, the newest listing, after two pages have loaded.
        EditHousingActivity edit = edit(new Intent(RuntimeEnvironment.getApplication(), EditHousingActivity.class).putExtra("id", 20).putExtra("type", 5));
        click(edit.rightText);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitUntil(edit::isFinishing);
        // The list reloads only its first page: fifteen rows become ten, ending at id 6, rather
        // than fourteen.
        waitUntil(() -> ids(mine).equals(List.of(18, 17, 15, 14, 13, 12, 10, 9, 7, 6)));
    }

    @Test
    public void aSaleListingOpensOnItsSalePriceWithoutARentPrice() {
        signIn();
        EditHousingActivity edit = edit(new Intent(RuntimeEnvironment.getApplication(), EditHousingActivity.class).putExtra("id", 15));
        assertEquals("出售", edit.tvPurpose.getText().toString());
        assertEquals("21000", edit.etSellPrice.getText().toString());
        assertTrue(edit.etSellPrice.isShown());
        assertEquals("", edit.etRentPrice.getText().toString());
        assertFalse(edit.etRentPrice.isShown());
        assertEquals("无装修", edit.tvFitmentStatus.getText().toString());
    }

    @Test
    public void aListingDeletedFromMyListingsClosesItsDetailAndLeavesTheList() throws Exception {
        signIn();
        MyAllHousingActivity mine = Robolectric.buildActivity(MyAllHousingActivity.class).setup().get();
        waitUntil(() -> mine.housingAdapter.getData().size() == 10);
        // Row 0 is housing 20; its detail is opened from the intent the row started, then the edit
        // form from the detail's menu popup.
        clickRow(mine.recycleView, 0);
        HouseDetailActivity detail = detail(shadowOf(mine).getNextStartedActivity());
        detail.rightImageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        popup().findViewById(R.id.tv_edit_housing).performClick();
        EditHousingActivity edit = edit(shadowOf(detail).getNextStartedActivity());
        assertEquals(View.VISIBLE, edit.rightText.getVisibility());
        assertEquals("删除房源", edit.rightText.getText().toString());

        edit.rightText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitUntil(edit::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Deleting from the edit form also closes the detail screen behind it.
        assertTrue(detail.isFinishing());
        // The row is kept in the store with deleted set to true rather than removed.
        assertTrue(server.store.find("housings", "housingId", 20).get("deleted").getAsBoolean());
        // The list drops id 20 and refills to ten rows from the listings after it.
        waitUntil(() -> !ids(mine).contains(20) && mine.housingAdapter.getData().size() == 10);
    }
}
