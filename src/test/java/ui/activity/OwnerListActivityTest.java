/*
 * Opens the owner list for housing 1, adds an owner through the dialog raised from the first list
 * row, and checks each validation toast, the new row and the stored owner's housingId. It also
 * checks that tapping the new owner's row dials their number.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.fragment.HouseResouceFragmentTest.clickRow;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fy.fyzf.R;
import com.fy.fyzf.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OwnerListActivityTest extends ServerTestBase {

    @Test
    public void anAddedOwnerJoinsTheListAndARowDialsIt() {
        login("13800000001");
        // Granted up front so the row tap at the end can start the dial intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        OwnerListActivity owners = Robolectric.buildActivity(OwnerListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OwnerListActivity.class).putExtra("housingId", 1).putExtra("housingStatus", 1)).setup().get();
        waitUntil(() -> owners.adapter.getData().size() == 1);

        frames();
        ((ViewGroup) owners.recycleView.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        // Idling the main looper lets the dialog be shown before getLatestDialog looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With both fields empty the name is reported first; with only the name filled the phone
        // is reported; with both filled the owner is saved.
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入业主姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_name)).setText("孙女士");
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入业主电话", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_tel)).setText("13700000009");
        dialog.findViewById(R.id.tv_sure).performClick();
        // The list grows from one owner to two once the save has reached the server.
        waitUntil(() -> owners.adapter.getData().size() == 2);
        assertTrue(texts(owners.recycleView).contains("业主姓名：孙女士|电话号：13700000009|备注：|"));
        // The new owner is stored against the housing the list was opened for.
        assertEquals(1, server.store.find("owners", "ownerMobile", "13700000009").get("housingId").getAsInt());

        // Index 2 reaches the new owner's row, as the dialled number shows.
        clickRow(owners.recycleView, 2);
        assertEquals("tel:13700000009", shadowOf(owners).getNextStartedActivity().getDataString());
    }
}
