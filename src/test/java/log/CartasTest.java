/*
 * Unit tests for the Cartas rules, covering both the machine seats (the Ind methods over imanos)
 * and the human hand in mano. partida builds a game with no suit opened, padding short hands with
 * "-", the empty marker of imanos. jugador fills mano, padding it with " ", the empty marker of
 * the hand. Positions are staged by writing juego directly instead of playing cards.
 */
package log;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class CartasTest {

	// partida sin palos empezados, con las manos cortas rellenas con "-"
	private Cartas partida(String[]... manos) {
		Cartas c = new Cartas();
		c.iniciaCartasInd();
		for (int p = 0; p < 4; p++) {
			c.juego[p][0] = -1;
			c.juego[p][1] = -1;
		}
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 10; j++) {
				// Missing seats and unused slots become "-", so a seat passed no cards has an
				// empty hand.
				c.imanos[i][j] = (i < manos.length && j < manos[i].length) ? manos[i][j] : "-";
			}
		}
		return c;
	}

	private Cartas jugador(String... cartas) {
		Cartas c = new Cartas();
		for (int j = 0; j < 10; j++) {
			// Unused hand slots become " ", which the hand methods skip.
			c.mano[j] = j < cartas.length ? cartas[j] : " ";
		}
		return c;
	}

	@Test
	public void repartoIndividual() {
		Cartas c = new Cartas();
		c.iniciaCartasInd();
		c.barajaCartasInd();
		c.reparteCartas();
		Set<String> vistas = new HashSet<String>();
		for (String[] m : c.imanos) {
			for (String carta : m) {
				vistas.add(carta);
			}
		}
		// Forty distinct strings across the four ten-card hands means every card was dealt exactly
		// once.
		assertEquals(40, vistas.size());
		// The starting seat holds the five of oros, and the seat after it does not.
		assertEquals(-1, c.posicionCincoOrosInd(c.imanos[(c.quienEmpiezaInd() + 1) % 4]));
		assertNotEquals(-1, c.posicionCincoOrosInd(c.imanos[c.quienEmpiezaInd()]));
	}

	@Test
	public void turnoDeMaquina() {
		Cartas c = partida(new String[] { "12e" }, new String[] { "12e", "3o", "10o" });
		c.juego[1][0] = 3;// oros del 4 al 7
		c.juego[1][1] = 6;
		assertFalse(c.puedeTirarInd(0));
		// Both 3o and 10o fit the row, but the two choice rules differ: posicionCartaTiraInd picks
		// slot 1, while the distance rule picks slot 2.
		assertTrue(c.puedeTirarInd(1));
		assertEquals(1, c.posicionCartaTiraInd(1));
		assertEquals(2, c.posicionCartaTiraDistancia(1));
		c.actualizaJuegoInd("10o");
		c.actualizaManoInd("10o", 1);
		// Playing 10o moves the top of oros from 6 to 7, so 10 is indexed directly after 7. The
		// played slot is then emptied to "-".
		assertEquals(7, c.juego[1][1]);
		assertEquals("-", c.imanos[1][2]);
	}

	@Test
	public void puntuacion() {
		Cartas c = partida(new String[] { "-" }, new String[] { "1e", "2e", " " },
				new String[] { "3e" }, new String[] { "4e", "5e" });
		// Both "-" and " " count as empty, so seat 1 has 2 cards.
		assertEquals(0, c.numeroCartasInd(0));
		assertEquals(2, c.numeroCartasInd(1));
		// The winner scores the cards left in the other hands: seat 0 gets 2 + 1 + 2 = 5, and seat
		// 1 gets 0 + 1 + 2 = 3.
		assertEquals(5, c.puntosGanaInd(0));
		assertEquals(3, c.puntosGanaInd(1));
	}

	@Test
	public void manoDelJugador() {
		Cartas c = jugador("carta_12c", " ", "carta_5o", "carta_3e");
		c.setCartaSeleccionada(3, true);
		assertTrue(c.hayCartaSeleccionada());
		assertEquals(3, c.dameCartaSeleccionada());
		assertTrue(c.getCartaSeleccionada(3));
		// The blank slot is not counted, and the five of oros is found at position 2.
		assertEquals(3, c.numeroCartas());
		assertEquals(2, c.tieneCincoOros());
		assertTrue(c.puedeTirar());
		// With oros opened only at the five, the test expects column 6 to be playable and column 7
		// not.
		c.juego[1] = new int[] { 4, 4 };// oros abierto en el cinco
		assertTrue(c.puedeTirarFilaC(6, 1));
		assertFalse(c.puedeTirarFilaC(7, 1));
	}

	@Test
	public void manosDeTresCartas() {
		Cartas c = partida(new String[] { "5o", "-", "3c" }, new String[] { "-" },
				new String[] { "-" }, new String[] { "-" });
		// icartas holds the remaining deck as index strings. After dealing four of them,
		// indiceActual has moved to 4, and the dealt cards fill empty "-" slots.
		c.icartas = new String[] { "39", "0", "17", "4" };
		c.reparteMasCartas();
		assertEquals("12c", c.imanos[0][1]);
		assertEquals("5o", c.imanos[2][0]);
		assertEquals(4, c.indiceActual);
		assertTrue(c.tieneDePaloInd(3, 0));
		assertEquals(2, c.dameDePaloInd(3, 0));
		assertFalse(c.tieneDePaloInd(0, 0));
		Cartas j = jugador("carta_1b", "carta_7e", "carta_4b", "carta_2b");
		assertTrue(j.tieneDePalo(2, 0));
		assertEquals(2, j.dameDePalo(2, 0));
		assertFalse(j.tieneDePalo(3, 0));
	}

	@Test
	public void cincoDeOrosAbre() {
		Cartas c = partida(new String[] { "5o", "5e", "6o" });
		// With nothing opened, only the five of oros can start, so 6o is refused.
		assertTrue(c.puedeTirarCartaInd(0, "5o"));
		assertFalse(c.puedeTirarCartaInd(0, "6o"));
		assertEquals(0, c.posicionCartaTiraInd(0));
		c.actualizaJuegoInd("5o");
		assertArrayEquals(new int[] { 4, 4 }, c.juego[1]);
	}

	@Test
	public void otroCincoEsperaAOros() {
		Cartas c = partida();
		// Other fives must wait until oros is open; after that 5e opens espadas, but 4e still
		// needs that five on the table.
		assertFalse(c.puedeTirarCartaInd(0, "5e"));
		c.actualizaJuegoInd("5o");
		assertTrue(c.puedeTirarCartaInd(0, "5e"));
		assertFalse(c.puedeTirarCartaInd(0, "4e"));
	}

	@Test
	public void cartaAlargaFilaDeUnoEnUno() {
		Cartas c = partida();
		c.actualizaJuegoInd("5o");
		// A card fits only next to either end of an opened row, so 7o and 3o are refused.
		assertTrue(c.puedeTirarCartaInd(0, "6o"));
		assertTrue(c.puedeTirarCartaInd(0, "4o"));
		assertFalse(c.puedeTirarCartaInd(0, "7o"));
		assertFalse(c.puedeTirarCartaInd(0, "3o"));
		c.actualizaJuegoInd("4o");
		c.actualizaJuegoInd("5o");
		// Playing 5o again inside the row leaves its ends at {3,4}; the ends only change when a
		// card extends one of them.
		assertArrayEquals(new int[] { 3, 4 }, c.juego[1]);
		assertTrue(c.puedeTirarCartaInd(0, "3o"));
	}

	@Test
	public void reglaCincoDeOrosDelJugador() {
		Cartas c = jugador("carta_5e", "carta_5o");
		// In the human hand, 5e is refused while the hand still holds 5o; once that slot is
		// emptied, 5e is allowed, but 6e is still refused.
		assertFalse(c.puedeTirarCarta("carta_5e"));
		assertTrue(c.puedeTirarCarta("carta_5o"));
		c.mano[1] = " ";
		assertTrue(c.puedeTirarCarta("carta_5e"));
		assertFalse(c.puedeTirarCarta("carta_6e"));
	}

	@Test
	public void ordenaCartas() {
		Cartas c = jugador(" ", "carta_12o", " ", "carta_1b", "carta_3o");
		// Blanks move after the cards, so the three cards fill slots 0 to 2 and slot 3 becomes
		// blank.
		c.ordenaCartasVacias();
		assertEquals(" ", c.mano[3]);
		c.ordenaCartasNumero();
		assertArrayEquals(new String[] { "carta_1b", "carta_3o", "carta_12o" },
				java.util.Arrays.copyOf(c.mano, 3));
		// Sorting by number and suit puts oros before bastos, keeping rank order within each suit.
		c.ordenaCartasNumeroPalo();
		assertArrayEquals(new String[] { "carta_3o", "carta_12o", "carta_1b" },
				java.util.Arrays.copyOf(c.mano, 3));
	}

}
