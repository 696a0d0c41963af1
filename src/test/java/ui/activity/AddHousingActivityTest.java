/*
 * Fills the add-housing form as a user would, through the floor search popup, the wheel pickers,
 * the owner dialog and the image picker, and checks what the server's store holds afterwards. The
 * helpers share one pattern: act on a view, run the main looper, then wait for the popup, dialog
 * or server answer the action produces. The tests cover a saved listing with images and its row in
 * the agent's own list, the checks that refuse to send, popups from successive floor searches, a
 * resend after a failed image upload, and a recommendation against another agent's release.
 */
package ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fy.fyzf.R;
import com.fy.fyzf.ServerTestBase;
import com.fy.fyzf.weight.DeleteImageView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class AddHousingActivityTest extends ServerTestBase {

    /**
     * Robolectric records popups on the application, so the newest one is whichever picker or
     * search list opened last.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Clicks the view, waits for the picker it opens, turns the wheel to index and confirms. */
    static void pick(View field, int index) throws Exception {
        // Kept so the wait below can tell the picker this click opens from one left over from an
        // earlier field.
        PopupWindow before = latestPopup();
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> latestPopup() != before);
        View content = latestPopup().getContentView();
        // The wheel is not scrolled: its private selection listener is read by reflection and
        // called with the index, and then the picker's confirm button applies the choice.
        Field listener = LoopView.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((OnItemSelectedListener) listener.get(content.findViewById(R.id.loopView))).onItemSelected(index);
        content.findViewById(R.id.tv_sure).performClick();
    }

    /**
     * Picks images as the gallery hands them back: the images it was opened with, then LocalMedia
     * rows for small files written here.
     */
    static List<LocalMedia> pickImages(View addCell, int count) throws Exception {
        addCell.performClick();
        List<LocalMedia> picked = new ArrayList<>(PictureSelectionConfig.getInstance().selectionMedias);
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("picked", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Each bitmap is one row taller than the last (4×4, 4×5, 4×6 for a count of 3), so
                // the PNG bytes differ and a byte comparison with a served image shows which file
                // it came from.
                Bitmap.createBitmap(4, 4 + i, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            picked.add(media);
        }
        // The static result listener is called directly, and frames then lets the image list lay
        // out its new cells.
        PictureSelectionConfig.listener.onResult(picked);
        frames();
        return picked;
    }

    private AddHousingActivity open(Intent intent) {
        return Robolectric.buildActivity(AddHousingActivity.class, intent).setup().get();
    }

    private static Intent form(int type) {
        return new Intent(RuntimeEnvironment.getApplication(), AddHousingActivity.class).putExtra("type", type);
    }

    /** The floor picked by name, then the pickers below it and the area. */
    private void fill(AddHousingActivity add, String floor, int household, int purpose) throws Exception {
        add.etLoupan.setText(floor);
        // The typed text starts a search; confirming its popup takes the first match, which for
        // this text also fills the subway field, as the first test asserts.
        waitUntil(() -> add.housingSearchList != null && latestPopup() != null && latestPopup().isShowing());
        latestPopup().getContentView().findViewById(R.id.tv_sure).performClick();
        pick(add.etOwner, 1);
        pick(add.tvPurpose, purpose);
        pick(add.etLouceng, 7);
        pick(add.tvHuhao, 1);
        // With floor pick 7, door pick 1 and household pick 2, the first test expects housingNo
        // 0802-02; household 0 in the recommendation test gives 0802 with a null household.
        pick(add.tvFenhu, household);
        pick(add.tvStatus, 0);
        pick(add.tvFitmentStatus, 1);
        add.etArea.setText("100");
    }

    private void addOwner(AddHousingActivity add, String tel) {
        add.tvOwnerInfo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is the latest one shown once the looper has run the click; its confirm button
        // checks the phone before the owner is taken.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("王先生");
        ((EditText) dialog.findViewById(R.id.et_tel)).setText(tel);
        dialog.findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void anAddedHousingWithImagesShowsInMyListings() throws Exception {
        // user is the store's own row and the server changes it in place, so its points can be
        // read at the end without fetching it again.
        JsonObject user = login("13800000001");
        AddHousingActivity add = open(form(1));
        assertEquals("添加房源", ((TextView) add.findViewById(R.id.title)).getText().toString());
        fill(add, "钱江", 2, 0);
        assertEquals("钱江国际大厦", add.etLoupan.getText().toString());
        assertEquals("市民中心", add.etSubway.getText().toString());
        pick(add.etDong, 1);
        assertEquals("B座", add.etDong.getText().toString());

        // a monthly rent is turned into a daily price per m² when the field is left
        add.etPrice.requestFocus();
        add.etPrice.setText("6000");
        add.etArea.requestFocus();
        // Moving focus off the price converts it: 6000 with an area of 100 must read 2.00.
        assertEquals("2.00", add.etPrice.getText().toString());
        addOwner(add, "13912345678");
        assertEquals("王先生", add.tvOwnerInfo.getText().toString());

        // three picked, one taken off again before saving
        frames();
        // Three images are picked, and one is then deleted through its cell's delete icon, so two
        // remain to be uploaded.
        List<LocalMedia> picked = pickImages(add.mRecyclerView.getChildAt(0), 3);
        ((DeleteImageView) add.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image)).getDeleteIcon().performClick();
        frames();
        assertEquals(2, add.imageAdapter.getList().size());

        add.tvOk.performClick();
        // The activity finishes only once the server has stored the housing, which is why the
        // store is read right after.
        waitUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // Housing 21 is the new row, since the seeded table holds 20 housings, as the refusal test
        // checks.
        JsonObject h = server.store.find("housings", "housingId", 21);
        assertEquals("0802-02", h.get("housingNo").getAsString());
        assertEquals(2, h.get("buildingId").getAsInt());
        assertEquals("2.00", h.get("rentPrice").getAsString());
        assertEquals(0, h.get("bigOwner").getAsInt());
        assertEquals(2, h.get("renovationType").getAsInt());
        JsonArray images = h.getAsJsonArray("housingImages");
        assertEquals(2, images.size());
        // The second saved image is fetched from its stored URL and must equal picked file 1 byte
        // for byte, which ties each upload to its own file.
        byte[] served = new URL(images.get(1).getAsJsonObject().get("housingImage").getAsString()).openStream().readAllBytes();
        assertArrayEquals(Files.readAllBytes(new File(picked.get(1).getRealPath()).toPath()), served);
        assertEquals("13912345678", server.store.find("owners", "housingId", 21).get("ownerMobile").getAsString());
        assertEquals(500 + 10 + 5, user.get("integral").getAsInt());

        MyAllHousingActivity mine = Robolectric.buildActivity(MyAllHousingActivity.class).setup().get();
        // The agent's list loads a first page of ten rows, and the new housing is expected as the
        // first row.
        waitUntil(() -> mine.housingAdapter.getData().size() == 10);
        frames();
        String first = texts(mine.recycleView.getChildAt(0));
        assertTrue(first, first.startsWith("钱江国际大厦 0802-02|100m² | 钱江国际大厦|上城区市民中心附近|精装|2元/m²/天(租)|"));
    }

    @Test
    public void requiredFieldsAndTheOwnerPhoneCheckRefuseToSend() throws Exception {
        login("13800000001");
        AddHousingActivity add = open(form(1));
        // An empty form is refused with the first required-field toast before anything is sent.
        add.tvOk.performClick();
        assertEquals("用途不能为空", ShadowToast.getTextOfLatestToast());

        // the button takes one click in 3 s: the later tries call what it calls
        fill(add, "钱江", 0, 0);
        add.submitHousing();
        assertEquals("出租价格不能为空", ShadowToast.getTextOfLatestToast());
        add.etPrice.setText("3.5");
        add.submitHousing();
        assertEquals("业主信息不能为空", ShadowToast.getTextOfLatestToast());
        // A phone that fails the check keeps the dialog open and leaves the owner field empty, so
        // the next submit is refused for the missing owner.
        addOwner(add, "12345");
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", add.tvOwnerInfo.getText().toString());
        add.submitHousing();
        assertEquals("业主信息不能为空", ShadowToast.getTextOfLatestToast());
        frames();
        // frames runs any delayed work; the table still holding its 20 seeded rows shows that none
        // of the tries reached the server.
        assertEquals(20, server.store.table("housings").size());
    }

    @Test
    public void aFloorSearchWithoutMatchesOpensNoPickerAnOlderPickerKeepsItsFloorsAndAZeroAreaConvertsNothing() throws Exception {
        login("13800000001");
        AddHousingActivity add = open(form(1));
        // A search with no match sets housingSearchList but opens no popup at all.
        add.etLoupan.setText("西湖");
        waitUntil(() -> add.housingSearchList != null);
        assertEquals(null, latestPopup());

        // the first letter's picker stays under the next one's; each confirms its own floors
        add.etLoupan.setText("江");
        waitUntil(() -> latestPopup() != null && latestPopup().isShowing());
        PopupWindow older = latestPopup();
        add.etLoupan.setText("江南");
        waitUntil(() -> latestPopup() != older);
        latestPopup().getContentView().findViewById(R.id.tv_sure).performClick();
        assertEquals(5, add.floorId.intValue());
        older.getContentView().findViewById(R.id.tv_sure).performClick();
        assertEquals("钱江国际大厦", add.etLoupan.getText().toString());
        assertEquals(1, add.floorId.intValue());
        assertEquals("市民中心", add.etSubway.getText().toString());

        // With an area of 0 the conversion is skipped, and the typed 6000 stays as entered.
        add.etArea.setText("0");
        add.etPrice.requestFocus();
        add.etPrice.setText("6000");
        add.etArea.requestFocus();
        assertEquals("6000", add.etPrice.getText().toString());
    }

    @Test
    public void aSecondTryAfterAFailedUploadSendsTheCorrectedOwnerAndEachImageOnce() throws Exception {
        login("13800000001");
        AddHousingActivity add = open(form(1));
        fill(add, "钱江", 0, 0);
        add.etPrice.setText("3.5");
        addOwner(add, "13912345678");
        // The second owner replaces the first, so only 13912345679 may reach the store.
        addOwner(add, "13912345679");
        frames();
        List<LocalMedia> picked = pickImages(add.mRecyclerView.getChildAt(0), 2);
        // Deleting the second file from disk makes its upload fail on the first try.
        new File(picked.get(1).getRealPath()).delete();
        add.submitHousing();
        waitUntil(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));

        // the picture that could not be read is taken off and the form sent again
        ((DeleteImageView) add.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image)).getDeleteIcon().performClick();
        frames();
        add.submitHousing();
        waitUntil(add::isFinishing);
        JsonObject h = server.store.find("housings", "housingId", 21);
        // One image and one owner row show that the failed try stored neither and that the retry
        // sent each once.
        assertEquals(1, h.getAsJsonArray("housingImages").size());
        List<JsonObject> owners = server.store.rows("owners", o -> o.get("housingId").getAsInt() == 21);
        assertEquals(1, owners.size());
        assertEquals("13912345679", owners.get(0).get("ownerMobile").getAsString());
    }

    @Test
    public void aRecommendationOnAFloorWithoutBuildingsIsUnsplitAndDetached() throws Exception {
        login("13800000001");
        // Removing the building at index 6 leaves the chosen floor with no buildings, so its
        // building picker offers only index 0 and no buildingId is saved.
        server.store.table("buildings").remove(6);
        // Type 2 opens the form as a recommendation against release 1; the phone extra is the
        // publisher number that the result screen shows later.
        AddHousingActivity add = open(form(2).putExtra("releaseId", 1).putExtra("phone", "13800000002"));
        assertEquals("推荐房源", ((TextView) add.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, add.linear.getVisibility());

        fill(add, "江南", 0, 1);
        pick(add.etDong, 0);
        assertEquals("独栋", add.etDong.getText().toString());
        assertEquals(View.VISIBLE, add.llrent.getVisibility());
        assertEquals(View.GONE, add.llSell.getVisibility());
        add.etSellPrice.setText("30000");
        addOwner(add, "13912345678");
        add.tvOk.performClick();
        waitUntil(add::isFinishing);
        assertEquals("推荐成功", ShadowToast.getTextOfLatestToast());

        JsonObject h = server.store.find("housings", "housingId", 21);
        assertEquals("0802", h.get("housingNo").getAsString());
        assertTrue(h.getAsJsonObject("housingNoNum").get("household").isJsonNull());
        assertFalse(h.has("buildingId"));
        assertEquals("30000", h.get("sellPrice").getAsString());
        assertFalse(h.has("rentPrice"));
        // The recommendation also adds a response that links release 1 to housing 21, and a
        // message for user 2.
        assertEquals(3, server.store.rows("responses", o -> o.get("releaseId").getAsInt() == 1).size());
        assertEquals(21, server.store.find("responses", "responseId", 100004).get("housingId").getAsInt());
        assertEquals(2, server.store.find("messages", "msgTitle", "收到新的推荐").get("userId").getAsInt());

        // The form starts the result screen; building that screen from the intent checks that the
        // phone extra reaches it and is dialed as a tel: URI.
        Intent next = shadowOf(add).getNextStartedActivity();
        RecommendResultActivity result = Robolectric.buildActivity(RecommendResultActivity.class, next).setup().get();
        assertTrue(texts(result.getWindow().getDecorView()).contains("推荐成功|发布人电话|13800000002|拨打电话|"));
        result.findViewById(R.id.tv_call).performClick();
        assertEquals("tel:13800000002", shadowOf(result).getNextStartedActivity().getDataString());
    }
}
