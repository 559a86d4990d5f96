/*
 * Robolectric tests that inflate single rows from the record, salon and finish adapters and check
 * their text, images and sizes. jugadores builds two players, and compruebaJugadores checks the
 * two rows that the record and finish adapters share. Images are identified by the resource id
 * that the shadowed drawable was created from, not by comparing bitmaps.
 */
package lista;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dto.DTOjug;
import dto.DTOsalones;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import txl.Cinquillo.R;

@RunWith(RobolectricTestRunner.class)
public class ListasTest {

	private Context context = RuntimeEnvironment.getApplication();

	// un jugador con avatar y otro sin él
	private ArrayList<DTOjug> jugadores() {
		ArrayList<DTOjug> l = new ArrayList<DTOjug>();
		for (int i = 0; i < 2; i++) {
			DTOjug j = new DTOjug();
			j.nombre = "Ana" + i;
			// With i = 0 the player gets 12345 points and avatar 2; with i = 1 it gets 0 points
			// and ima -1, meaning no avatar.
			j.puntos = 12345 * (1 - i);
			j.ima = 2 - 3 * i;
			l.add(j);
		}
		return l;
	}

	private String texto(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	private int imagen(View v, int id) {
		return shadowOf(((ImageView) v.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	// fila con avatar y fila sin él
	private View compruebaJugadores(ArrayAdapter<DTOjug> a, String puntos) {
		View v = a.getView(0, null, null);
		assertEquals("Ana0", texto(v, R.id.tjug));
		assertEquals(puntos, texto(v, R.id.tpuntos));
		assertEquals(R.drawable.avatar2, imagen(v, R.id.ijug));
		// The row with ima -1 shows the sombra image in place of an avatar.
		assertEquals(R.drawable.sombra, imagen(a.getView(1, null, null), R.id.ijug));
		return v;
	}

	@Test
	public void filaRecord() {
		// The record list groups digits and adds a trailing space, so 12345 is shown as "12,345 ".
		// With a width of 720, the avatar is 80 pixels wide.
		View v = compruebaJugadores(new RecordItemAdapter(context, R.layout.lista_menu, jugadores(), 0, 720), "12,345 ");
		assertEquals(80, v.findViewById(R.id.ijug).getLayoutParams().width);
		assertEquals(R.drawable.escalera, imagen(v, R.id.iesc));
	}

	@Test
	public void filaSalones() {
		ArrayList<DTOsalones> l = new ArrayList<DTOsalones>();
		for (int i = 0; i < 2; i++) {
			DTOsalones s = new DTOsalones();
			s.id_salon = i;
			s.nombre = "Sala" + i;
			s.num_con = 3 + i;
			l.add(s);
		}
		// Rows are the logged values 0, 1 and 2, and columns are the salons with ids 0 and 1.
		// Logged 0 enables only salon 0, logged 1 enables only salon 1, and logged 2 enables both.
		int[][] fondos = { { R.drawable.box, R.drawable.box_disabled },
				{ R.drawable.box_disabled, R.drawable.box },
				{ R.drawable.box, R.drawable.box } };
		for (int logged = 0; logged < 3; logged++) {
			SalonesItemAdapter a = new SalonesItemAdapter(context, R.layout.lista_salones, l, 0, 720, logged);
			for (int i = 0; i < 2; i++) {
				View v = a.getView(i, null, null);
				assertEquals(fondos[logged][i], shadowOf(v.findViewById(R.id.relativeLayout1).getBackground()).getCreatedFromResId());
				// The adapter adds "Salón " before the name and " jugs" after the connected count.
				assertEquals("Salón Sala" + i, texto(v, R.id.tnombre));
				assertEquals((3 + i) + " jugs", texto(v, R.id.tconectados));
			}
		}
	}

	@Test
	public void filaTermina() {
		// The finish list shows the raw number "12345" with no grouping, and at the same width of
		// 720 its avatar is 72 pixels wide instead of 80.
		View v = compruebaJugadores(new TerminaItemAdapter(context, R.layout.lista_termina, jugadores(), 0, 720), "12345");
		assertEquals(72, v.findViewById(R.id.ijug).getLayoutParams().width);
	}

}
