/*
 * Launches the activity through Robolectric, which plays a whole game in onCreate, then checks the
 * three lists: one salon, four players in the record and finish lists, and exactly one player with
 * a score.
 */
package txl.Cinquillo;

import static org.junit.Assert.*;

import android.widget.ListAdapter;
import android.widget.ListView;

import dto.DTOjug;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CinquilloTest {

	@Test
	public void arrancaYJuegaUnaPartida() {
		Cinquillo a = Robolectric.buildActivity(Cinquillo.class).setup().get();
		assertEquals(1, ((ListView) a.findViewById(R.id.lsalones)).getAdapter().getCount());
		ListAdapter termina = ((ListView) a.findViewById(R.id.ltermina)).getAdapter();
		assertEquals(4, ((ListView) a.findViewById(R.id.lrecord)).getAdapter().getCount());
		assertEquals(4, termina.getCount());
		int ganadores = 0;
		for (int i = 0; i < 4; i++) {
			if (((DTOjug) termina.getItem(i)).puntos > 0) {
				ganadores++;
			}
		}
		// Exactly one player must have a positive score, since only the winner is scored; this
		// holds as long as some other seat still has cards left when the game ends.
		assertEquals(1, ganadores);
	}

}
