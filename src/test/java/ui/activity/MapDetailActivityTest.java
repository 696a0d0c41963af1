/*
 * Checks three entry points to the map screen: the home map icon, a building's map view and a
 * housing's map view. openMap takes the intent the source screen started, builds MapDetailActivity
 * from it, confirms it does not finish at once, and returns the intent so callers can check its
 * extras.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fy.fyzf.MainActivity;
import com.fy.fyzf.R;
import com.fy.fyzf.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MapDetailActivityTest extends ServerTestBase {

    /** Opens what the activity started and checks it is the map screen, up and running. */
    private Intent openMap(Activity from) {
        Intent map = shadowOf(from).getNextStartedActivity();
        assertEquals(MapDetailActivity.class.getName(), map.getComponent().getClassName());
        MapDetailActivity screen = Robolectric.buildActivity(MapDetailActivity.class, map).setup().get();
        frames();
        assertFalse(screen.isFinishing());
        return map;
    }

    @Test
    public void homeOpensMyLocationAndFloorAndHousingMapsSearchTheirPlace() {
        login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_map).performClick();
        // The home icon opens the map with type 1.
        assertEquals(1, openMap(main).getIntExtra("type", 0));

        Intent floorIntent = new Intent(main, BuildingDetailActivity.class).putExtra("housingid", 3);
        BuildingDetailActivity floor = Robolectric.buildActivity(BuildingDetailActivity.class, floorIntent).setup().get();
        // The map click reads the loaded detail for its place name, so the test waits for
        // detailBean first.
        waitUntil(() -> floor.detailBean != null);
        floor.findViewById(R.id.mapView).performClick();
        // Building 3 passes its district name. Housing 10, below, passes its building name.
        assertEquals("上城区", openMap(floor).getStringExtra("name"));

        Intent housingIntent = new Intent(main, HouseDetailActivity.class).putExtra("housingid", 10);
        HouseDetailActivity housing = Robolectric.buildActivity(HouseDetailActivity.class, housingIntent).setup().get();
        waitUntil(() -> housing.housingDetail != null);
        housing.mapView.performClick();
        assertEquals("近江时代广场", openMap(housing).getStringExtra("name"));
    }
}
