/*
 * Starts the app by playing one complete four-seat game among machine seats with Cartas, then
 * fills the salon, record and finish lists from the result. The game loop turns seats in order
 * until one empties its hand, and seats that cannot play pass. Only the winner gets a score, from
 * puntosGanaInd, and the other seats get zero. The same player list feeds both the record and the
 * finish adapters, and the salon list holds a single entry with id 0.
 */
package txl.Cinquillo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import dto.DTOjug;
import dto.DTOsalones;

import java.util.ArrayList;

import lista.RecordItemAdapter;
import lista.SalonesItemAdapter;
import lista.TerminaItemAdapter;
import log.Cartas;

/**
 * Actividad de inicio: juega una partida individual y muestra las tres listas.
 */
public class Cinquillo extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Screen width in pixels, passed to every adapter; the tests show it setting the avatar
		// width.
		int anchura = getResources().getDisplayMetrics().widthPixels;

		// partida individual
		Cartas cartas = new Cartas();
		// juego must be reset before any play, since the turn checks read it; the tests expect
		// opening oros with 5o to turn its row into {4,4}.
		for (int p = 0; p < 4; p++) {// ningún palo empezado
			cartas.juego[p][0] = -1;
			cartas.juego[p][1] = -1;
		}
		// Order matters: the deck is built, then shuffled, then dealt ten cards to each of the
		// four imanos hands.
		cartas.iniciaCartasInd();
		cartas.barajaCartasInd();
		cartas.reparteCartas();
		// Only seat 0's cards are copied into mano, with the "carta_" prefix that the hand methods
		// compare against.
		for (int j = 0; j < 10; j++) {// mano del jugador
			cartas.mano[j] = "carta_" + cartas.imanos[0][j];
		}
		// The tests expect the starting seat to be the one holding the five of oros.
		int i = cartas.quienEmpiezaInd();
		int gana = -1;
		// The loop ends only when a seat's card count reaches zero after it plays.
		while (gana == -1) {
			if (cartas.puedeTirarInd(i)) {// si no puede, pasa
				// The card is chosen by the distance rule, and the table is updated before the
				// card is removed from the hand.
				String c = cartas.imanos[i][cartas.posicionCartaTiraDistancia(i)];
				cartas.actualizaJuegoInd(c);
				cartas.actualizaManoInd(c, i);
				if (cartas.numeroCartasInd(i) == 0) {
					gana = i;
				}
			}
			// The turn advances after every seat, whether it played or passed, wrapping from 3
			// back to 0.
			i = (i + 1) % 4;
		}

		// un jugador por asiento
		ArrayList<DTOjug> jugadores = new ArrayList<DTOjug>();
		for (int j = 0; j < 4; j++) {
			DTOjug jug = new DTOjug();
			jug.nombre = getString(R.string.jugador) + " " + (j + 1);
			jug.ima = j;
			// For example, if seat 2 wins, only its DTOjug gets puntosGanaInd(2), and the other
			// three show 0.
			jug.puntos = (j == gana) ? cartas.puntosGanaInd(j) : 0;
			jugadores.add(jug);
		}

		// sin registro solo el salón individual está activo
		ArrayList<DTOsalones> salones = new ArrayList<DTOsalones>();
		DTOsalones salon = new DTOsalones();
		// Id 0 is the individual salon, and its count of 4 is the four seats of this game.
		salon.id_salon = 0;
		salon.nombre = getString(R.string.salon_individual);
		salon.num_con = 4;
		salones.add(salon);

		((ListView) findViewById(R.id.lsalones))
				.setAdapter(new SalonesItemAdapter(this, R.layout.lista_salones,
						salones, 0, anchura, 0));
		((ListView) findViewById(R.id.lrecord))
				.setAdapter(new RecordItemAdapter(this, R.layout.lista_menu,
						jugadores, 0, anchura));
		((ListView) findViewById(R.id.ltermina))
				.setAdapter(new TerminaItemAdapter(this, R.layout.lista_termina,
						jugadores, 0, anchura));

	}

}
