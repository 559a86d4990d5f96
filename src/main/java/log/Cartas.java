/*
 * Keeps the state of a four-player card game with a 40-card deck (ranks 1–7 and 10–12 in four
 * suits), where cards are laid in per-suit rows that grow outward from the 5. Two card formats
 * coexist: mano holds one player's display names (a six-character prefix, the rank, then a suit
 * letter, as in "carta_5o"), while imazo, icartas and imanos use short codes such as "5o" for all
 * four seats. iniciaCartasInd must run before barajaCartasInd and reparteCartas. The play checks
 * then read juego, the per-suit bounds that actualizaJuegoInd widens after each card is laid.
 */
package log;

import java.util.ArrayList;
import java.util.Random;

public class Cartas 
{
	public ArrayList<ArrayList<String>> ibazas = new ArrayList<ArrayList<String>>();
	/**
	 * Per-seat counter; reparteMasCartas adds one for each seat on every call.
	 */
	public int[] manos = new int[4];
	/**
	 * Uses the long format, with " " marking an empty slot; all ten entries start null and must be
	 * filled before any method here scans them.
	 */
	public String[] mano = new String[10];
	/**
	 * Indexed by suit (0=e, 1=o, 2=b, 3=c); [0] and [1] are the lowest and highest laid rank
	 * indices as given by traduceNumeroInd, and the Ind checks read -1 as a suit with no cards
	 * laid.
	 */
	public int[][] juego;
	/**
	 * Next position in icartas that reparteMasCartas deals from.
	 */
	public int indiceActual;
	public String[] icartas;
	public String[] imazo;
	public String[][] imanos;
	/**
	 * One selection flag for each of the ten mano slots.
	 */
	boolean sel0 = false;
	boolean sel1 = false;
	boolean sel2 = false;
	boolean sel3;
	boolean sel4;
	boolean sel5;
	boolean sel6;
	boolean sel7;
	boolean sel8;
	boolean sel9;
	
	public Cartas()
	{
		juego = new int[4][2];
	      indiceActual = 0;
	}
/**
 * Scans from slot 0 upward, so with several flags set the lowest selected slot wins; -1 means none
 * is selected.
 */
public int dameCartaSeleccionada()
{
	if(sel0)
		return 0;
	else if(sel1)
		return 1;
	else if(sel2)
		return 2;
	else if(sel3)
		return 3;
	else if(sel4)
		return 4;
	else if(sel5)
		return 5;
	else if(sel6)
		return 6;
	else if(sel7)
		return 7;
	else if(sel8)
		return 8;
	else if(sel9)
		return 9;
	return -1;
}
public boolean hayCartaSeleccionada()
{
	return sel0||sel1||sel2||sel3||sel4||sel5||sel6||sel7||sel8||sel9;
}
public boolean getCartaSeleccionada(int n)
{
	if(n==0)
		return sel0;
	else if(n==1)
		return sel1;
	else if(n==2)
		return sel2;
	else if(n==3)
		return sel3;
	else if(n==4)
		return sel4;
	else if(n==5)
		return sel5;
	else if(n==6)
		return sel6;
	else if(n==7)
		return sel7;
	else if(n==8)
		return sel8;
	else if(n==9)
		return sel9;
	return false;
}
public int numeroCartas()
{
	int sum = 0;
	for(int i = 0;i<10;i++)
	{
		// Throws if any slot is still null, so mano must be filled first.
		if(!mano[i].equals(" ")) sum++;
	}
	return sum;
}
/**
 * Values of n outside 0–9 are ignored silently.
 */
public void setCartaSeleccionada(int n,boolean b)
{
	if(n==0)
		sel0 = b;
	else if(n==1)
		sel1 = b;
	else if(n==2)
		sel2 = b;
	else if(n==3)
		sel3 = b;
	else if(n==4)
		sel4 = b;
	else if(n==5)
		sel5 = b;
	else if(n==6)
		sel6 = b;
	else if(n==7)
		sel7 = b;
	else if(n==8)
		sel8 = b;
	else if(n==9)
		sel9 = b;
}
public int tieneCincoOros()
{
	int pos = -1;
	for(int i = 0;i<10&&pos==-1;i++)
	{
		if(mano[i].equals("carta_5o"))
		{
			pos = i;
		}
	}
	return pos;
}
/**
 * A 5 can always be laid when this hand lacks the 5 of oros; otherwise only that card itself
 * qualifies. Any other card must extend its suit's row.
 */
public boolean puedeTirarCarta(String c)
{
	if(dameNumero(c) == 5)
	{
		
		return (tieneCincoOros()==-1)||(damePalo(c)==1);
	}
	else
	{
		return puedeTirarFilaC(dameNumero(c),damePalo(c));
	}
}
public boolean puedeTirar()
{
	boolean b = false;
	for(int i = 0;i<10&&!b;i++)
	{
		if(!mano[i].equals(" "))
		{
			String c = mano[i];
			// Counts every 5 as playable without applying the 5-of-oros rule from puedeTirarCarta.
			if((dameNumero(c) == 5)||puedeTirarFilaC(dameNumero(c),damePalo(c)))
			{
				b = true;
			}
		}
	}
	return b;
}
public boolean puedeTirarFilaC(int n, int p)
{
	// Compares juego against rank indices: card 1 (index 0) fits when the low end is index 1 (the
	// 2), and card 6 (index 5) fits when the high end is index 4 (the 5).
	return ((n==1)&&(juego[p][0]==1))||((n==2)&&(juego[p][0]==2))||((n==3)&&(juego[p][0]==3))||((n==4)&&(juego[p][0]==4))||((n==6)&&(juego[p][1]==4))||((n==7)&&(juego[p][1]==5))||((n==10)&&(juego[p][1]==6))||((n==11)&&(juego[p][1]==7))||((n==12)&&(juego[p][1]==8));
}
/**
 * Sort key that groups suits in the order e, o, b, c and then ranks within a suit, because the
 * multipliers exceed the highest rank key of the previous suit: "carta_12o" gives 1200, below
 * "carta_1b" at 2000.
 */
public int dameNumeroPalo(String c)
{
	if(c.equals(" "))
		return 0;
	int p = damePalo(c);
	if(p==0)
		p =1;
	else if(p==1)
		p=100;
	else if(p==2)
		p=2000;
	else
		p=30000;
	return Integer.parseInt((String)c.subSequence(6, c.length()-1))*p;
}
public int dameNumero(String c)
{
	if(c.equals(" "))
		return 0;
	// Reads from index 6 up to the suit letter, so "carta_12c" yields 12.
	return Integer.parseInt((String)c.subSequence(6, c.length()-1));	
}
public int damePalo(String c)
{
	if(c.charAt(c.length()-1)=='e')
		return 0;
	else if(c.charAt(c.length()-1)=='o')
		return 1;
	else if(c.charAt(c.length()-1)=='b')
		return 2;
	// Any suit letter other than e, o or b maps to 3.
	return 3;
}
/**
 * Moves blanks behind the cards but does not keep the cards' order: [" ",A,B,C] ends as [C,B,A,"
 * "].
 */
public void ordenaCartasVacias()
{
	for(int i = 0;i<9;i++)
	{
		if(mano[i].equals(" "))
		{
			for(int j = i+1;j<10;j++)
			{
				if(!mano[j].equals(" "))
				{
					intercambiaCartas(mano[i],mano[j],i,j);
				}
			}
		}
	}
}
/**
 * Sorts by rank with an exchange sort that skips blank slots, so blanks stay where they are.
 */
public void ordenaCartasNumero()
{
	for(int i = 0;i<9;i++)
	{
		if(!mano[i].equals(" "))
		{
			for(int j = i+1;j<10;j++)
			{
				if(!mano[j].equals(" "))
				{
					if((dameNumero(mano[i])>(dameNumero(mano[j]))))
					{
						intercambiaCartas(mano[i],mano[j],i,j);
					}
				}
			}
		}
	}
}
public void ordenaCartasNumeroPalo()
{
	for(int i = 0;i<9;i++)
	{
		if(!mano[i].equals(" "))
		{
			for(int j = i+1;j<10;j++)
			{
				if(!mano[j].equals(" "))
				{
					if((dameNumeroPalo(mano[i])>(dameNumeroPalo(mano[j]))))
					{
						intercambiaCartas(mano[i],mano[j],i,j);
					}
				}
			}
		}
	}
}
/**
 * c1 must be the current mano[p1]; c2 is not read.
 */
public void intercambiaCartas(String c1,String c2,int p1,int p2)
{
	mano[p1]=mano[p2];
	mano[p2]=c1;
}
public boolean puedeTirarInd(int i)
{
	boolean b = false;
	for(int j = 0;j<10&&!b;j++)
	{
		String c = imanos[i][j];
		if((!c.equals("-")&&(!c.equals(" "))))
		{
			if(puedeTirarCartaInd(i,c))
			{
				b=true;
			}
		}
	}
	return b;
}
/**
 * The first card allowed is the 5 of oros (index 4, suit 1). Once juego[1][1] is set, any 5 opens
 * its suit, and other cards must sit one index past an end of a row already started.
 */
public boolean puedeTirarCartaInd(int i,String c)
{
	int p = damePalo(c);
	int l = c.length();
	int n = traduceNumeroInd(Integer.valueOf(c.substring(0, l-1)));
	return (n==4&&p==1)||((juego[1][1]!=-1)&&((n==4)||((juego[p][1]!=-1)&&((n>4&&(n==juego[p][1]+1))||(n<4&&(n==juego[p][0]-1))))));
}
/**
 * Playing "6e" when juego[0] is {4,4} gives n=5, so the high end becomes 5. A first card in an
 * empty suit sets both ends to 4, which assumes that card is the 5.
 */
public void actualizaJuegoInd(String c)
{
	int p = damePalo(c);
	int l = c.length();
	int n = traduceNumeroInd(Integer.valueOf(c.substring(0, l-1)));
	int izq = juego[p][0];
	int der = juego[p][1];
	if(izq==-1) 
	{
		izq=4;
		der = 4;
	}
	else if(n>4)
	{
		der=n;
	}
	else if(n>=4)
	{
		
	}
	else
	{
		izq=n;
	}
	juego[p][0]=izq;
	juego[p][1]=der;
}
/**
 * Returns the first slot holding a playable card, or -1 if none.
 */
public int posicionCartaTiraInd(int i)
{
	int p = -1;
	for(int j = 0;(j<10)&&(p==-1);j++)
	{
		String c = imanos[i][j];
		if((!c.equals("-"))&&(!c.equals("-")))
		{
			if(puedeTirarCartaInd(i,c))
			{
				p=j;
			}
		}
	}
	return p;
}
/**
 * Keeps the playable card farthest from the 5, and on ties the earlier slot: with a playable 4
 * (distance 1) and 10 (distance 3), the 10 is chosen.
 */
public int posicionCartaTiraDistancia(int i)
{
	int p = -1;
	for(int j = 0;(j<10);j++)
	{
		String c = imanos[i][j];
		if((!c.equals("-"))&&(!c.equals("-")))
		{
			if(puedeTirarCartaInd(i,c))
			{
				if(p!=-1)
				{
					String aux = imanos[i][p];
					int n = traduceNumeroInd(Integer.valueOf(aux.substring(0, aux.length()-1)));
					if(distanciaAlCinco(traduceNumeroInd(Integer.valueOf(c.substring(0, c.length()-1))))<=distanciaAlCinco(n)) continue;
				}
				p=j;
			}
		}
	}
	return p;
}
/**
 * imazo is laid out rank by rank, so index = 4*rankIndex + suit position; icartas and every imanos
 * slot start blank.
 */
public void iniciaCartasInd()
{
	icartas = new String[40];
	imazo = new String[40];
	imanos = new String[4][10];
	imazo[0] = "1e";
	imazo[1] = "1o";
	imazo[2] = "1b";
	imazo[3] = "1c";
	imazo[4] = "2e";
	imazo[5] = "2o";
	imazo[6] = "2b";
	imazo[7] = "2c";
	imazo[8] = "3e";
	imazo[9] = "3o";
	imazo[10] = "3b";
	imazo[11] = "3c";
	imazo[12] = "4e";
	imazo[13] = "4o";
	imazo[14] = "4b";
	imazo[15] = "4c";
	imazo[16] = "5e";
	imazo[17] = "5o";
	imazo[18] = "5b";
	imazo[19] = "5c";
	imazo[20] = "6e";
	imazo[21] = "6o";
	imazo[22] = "6b";
	imazo[23] = "6c";
	imazo[24] = "7e";
	imazo[25] = "7o";
	imazo[26] = "7b";
	imazo[27] = "7c";
	imazo[28] = "10e";
	imazo[29] = "10o";
	imazo[30] = "10b";
	imazo[31] = "10c";
	imazo[32] = "11e";
	imazo[33] = "11o";
	imazo[34] = "11b";
	imazo[35] = "11c";
	imazo[36] = "12e";
	imazo[37] = "12o";
	imazo[38] = "12b";
	imazo[39] = "12c";
	icartas[0]=" ";
	icartas[1]=" ";
	icartas[2]=" ";
	icartas[3]=" ";
	icartas[4]=" ";
	icartas[5]=" ";
	icartas[6]=" ";
	icartas[7]=" ";
	icartas[8]=" ";
	icartas[9]=" ";
	icartas[10]=" ";
	icartas[11]=" ";
	icartas[12]=" ";
	icartas[13]=" ";
	icartas[14]=" ";
	icartas[15]=" ";
	icartas[16]=" ";
	icartas[17]=" ";
	icartas[18]=" ";
	icartas[19]=" ";
	icartas[20]=" ";
	icartas[21]=" ";
	icartas[22]=" ";
	icartas[23]=" ";
	icartas[24]=" ";
	icartas[25]=" ";
	icartas[26]=" ";
	icartas[27]=" ";
	icartas[28]=" ";
	icartas[29]=" ";
	icartas[30]=" ";
	icartas[31]=" ";
	icartas[32]=" ";
	icartas[33]=" ";
	icartas[34]=" ";
	icartas[35]=" ";
	icartas[36]=" ";
	icartas[37]=" ";
	icartas[38]=" ";
	icartas[39]=" ";
	for(int i = 0;i<4;i++)
	{
		for(int j = 0;j<10;j++)
		{
			imanos[i][j]=" ";
		}
	}
}
/**
 * Draws indices from 0–39 and keeps only unseen ones until icartas has no blanks, which leaves a
 * permutation of 0–39 stored as decimal strings.
 */
public void barajaCartasInd()
{
	while(quedanHuecosInd())
	{
		Random r = new Random();
		int x = r.nextInt(40);
		if(!yaEstaCartaInd(x))
		{
			insertaCartaInd(x);
		}
	}
}
/**
 * Deals icartas positions 0–9, 10–19, 20–29 and 30–39 to seats 0–3 in turn, mapping each through
 * imazo.
 */
public void reparteCartas()
{
	for(int i = 0;i<10;i++)
	{
		imanos[0][i] = imazo[Integer.parseInt(icartas[i])];
	}
	for(int i = 10;i<20;i++)
	{
		imanos[1][i-10] = imazo[Integer.parseInt(icartas[i])];
	}
	for(int i = 20;i<30;i++)
	{
		imanos[2][i-20] = imazo[Integer.parseInt(icartas[i])];
	}
	for(int i = 30;i<40;i++)
	{
		imanos[3][i-30] = imazo[Integer.parseInt(icartas[i])];
	}
}
/**
 * Each seat in turn gets the next icartas entry in its first "-" slot among slots 0–2.
 * indiceActual and manos still advance for a seat that had no such slot, so indiceActual+3 must
 * stay below 40.
 */
public void reparteMasCartas()
{
	boolean changed = false;
	for(int i = 0;i<3&&!changed;i++)
	{
		if(imanos[0][i].equals("-"))
		{
			imanos[0][i] = imazo[Integer.parseInt(icartas[indiceActual])];
			changed = true;
		}
	}
	manos[0]++;
	indiceActual++;
	changed = false;
	for(int i = 0;i<3&&!changed;i++)
	{
		if(imanos[1][i].equals("-"))
		{
			imanos[1][i] = imazo[Integer.parseInt(icartas[indiceActual])];
			changed = true;
		}
	}
	manos[1]++;
	indiceActual++;
	changed = false;
	for(int i = 0;i<3&&!changed;i++)
	{
		if(imanos[2][i].equals("-"))
		{
			imanos[2][i] = imazo[Integer.parseInt(icartas[indiceActual])];
			changed = true;
		}
	}
	manos[2]++;
	indiceActual++;
	changed = false;
	for(int i = 0;i<3&&!changed;i++)
	{
		if(imanos[3][i].equals("-"))
		{
			imanos[3][i] = imazo[Integer.parseInt(icartas[indiceActual])];
			changed = true;
		}
	}
	manos[3]++;
	indiceActual++;
}
public void insertaCartaInd(int x)
{
	for(int i = 0;i<40;i++)
	{
		if(icartas[i].equals(" "))
		{
			icartas[i]=(""+x);
			// Setting i to 40 ends the loop after the first blank is filled.
			i = 40;
		}
	}
}
public boolean yaEstaCartaInd(int x)
{
	boolean b = false;
	for(int i = 0;i<40&&!b;i++)
	{
		if(icartas[i].equals(""+x))
		{
			b = true;
		}
	}
	return b;
}
public boolean quedanHuecosInd()
{
	boolean b = false;
	for(int i = 0;i<40&&!b;i++)
	{
		if(icartas[i].equals(" "))
		{
			b = true;
		}
	}
	return b;
}
public int posicionCincoOrosInd(String[] mano)
{
	int o = -1;
	for(int i = 0;i<10&&o==-1;i++)
	{
		// Short-code format; the parameter hides the field mano.
		if(mano[i].equals("5o"))
		{
			o = i;
		}
	}
	return o;
}
/**
 * Returns the lowest seat holding "5o", or -1 if no seat holds it.
 */
public int quienEmpiezaInd()
{
	int quien = -1;
	for(int i = 0;i<4&&quien==-1;i++)
	{
		if(posicionCincoOrosInd(imanos[i])!=-1)
			quien = i;
	}
	return quien;
}
/**
 * Checks only slots 0–2; p of -1 always gives false.
 */
public boolean tieneDePaloInd(int p,int i)
{
	int s = 0;
	if(p!=-1)
	{
		for(int j = 0;j<3;j++)
		{
			if(!imanos[i][j].equals(" ")&&(!imanos[i][j].equals("-")))
			{
				if(damePalo(imanos[i][j])==p)
				{
					s = 1;
				}
			}
		}
	}
	return s!=0;
}
/**
 * Returns the last of slots 0–2 holding suit p, and 0 when none does, which looks the same as a
 * match in slot 0.
 */
public int dameDePaloInd(int p,int i)
{
	int s = 0;
	for(int j = 0;j<3;j++)
	{
			if(!imanos[i][j].equals(" ")&&(!imanos[i][j].equals("-")))
			{
				if(damePalo(imanos[i][j])==p)
				{
					s = j;
				}
			}
	}
	return s;
}
/**
 * Same test as tieneDePaloInd, but over mano; i is not read.
 */
public boolean tieneDePalo(int p, int i)
{
	int s = 0;
	if(p!=-1)
	{
		for(int j = 0;j<3;j++)
		{
			if(!mano[j].equals(" ")&&(!mano[j].equals("-")))
			{
				if(damePalo(mano[j])==p)
				{
					s = 1;
				}
			}
		}
	}
	return s!=0;
}
public int dameDePalo(int p,int i)
{
	int s = 0;
	for(int j = 0;j<3;j++)
	{
			if(!mano[j].equals(" ")&&(!mano[j].equals("-")))
			{
				if(damePalo(mano[j])==p)
				{
					s = j;
				}
			}
	}
	return s;
}
/**
 * Marks every slot of seat i that matches s as played. For seat 0 it also blanks the long-format
 * entry whose text after the six-character prefix equals s ("carta_5o" matches "5o").
 */
public void actualizaManoInd(String s,int i)
{
	for(int j = 0;j<10;j++)
	{
		if(imanos[i][j].equals(s))
		{
			imanos[i][j]="-";
		}
	}
	if(i==0)
	{
		for(int j = 0;j<10;j++)
		{
			if(!mano[j].equals(" ")&&mano[j].substring(6).equals(s))
			{
				mano[j]=" ";
			}
		}
	}
}
public int numeroCartasInd(int i)
{
	int s = 0;
	for(int j = 0;j<10;j++)
	{
		if((!imanos[i][j].equals("-"))&&(!imanos[i][j].equals(" ")))
		{
			s++;
		}
	}
	return s;
}
/**
 * Sums the cards still held by the three other seats.
 */
public int puntosGanaInd(int i)
{
	int s = 0;
	for(int j = 0;j<4;j++)
	{
		if(j!=i)
		{
			s= s + numeroCartasInd(j);
		}
	}
	return s;
}
/**
 * Maps ranks 1–7 to 0–6 and 10–11 to 7–8. Any other nonzero value, 12 included, maps to 9.
 */
public static int traduceNumeroInd(int n)
{
	if(n==0)
		return -1;
	else if(n==1)
		return 0;
	else if(n==2)
		return 1;
	else if(n==3)
		return 2;
	else if(n==4)
		return 3;
	else if(n==5)
		return 4;
	else if(n==6)
		return 5;
	else if(n==7)
		return 6;
	else if(n==10)
		return 7;
	else if(n==11)
		return 8;
	return 9;
}
/**
 * Distance in rank indices from the 5 (index 4); index 9 gives 5, and index 0 falls through to 4.
 */
public int distanciaAlCinco(int n)
{
	if(n==9)
	{
		return 5;
	}else if(n==8)
	{
		return 4;
	}else if(n==7)
	{
		return 3;
	}else if(n==6)
	{
		return 2;
	}else if(n==5)
	{
		return 1;
	}else if(n==4)
	{
		return 0;
	}else if(n==3)
	{
		return 1;
	}else if(n==2)
	{
		return 2;
	}else if(n==1)
	{
		return 3;
	}return 4;
}
}
