/*
 * Fills each row of a player list with avatar, name and unformatted points, reading DTOjug entries
 * by position from the same list given to the ArrayAdapter base and reusing a recycled row when
 * one is given. Sizes derive from the one anchura value, and the text keeps the layout's own
 * typeface.
 */
package lista;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dto.DTOjug;

import java.util.ArrayList;

import txl.Cinquillo.R;

import util.Avatares;

public class TerminaItemAdapter extends ArrayAdapter<DTOjug> {

	private ArrayList<DTOjug> users;// lista de jugadores
	private Context context;

	private int myWidth;
	private int myHeight;

	public TerminaItemAdapter(Context context, int texto,
			ArrayList<DTOjug> users, int o, int anchura) {

		super(context, texto, users);

		this.users = users;
		this.context = context;

		myWidth = anchura;
		// Height takes anchura as well, so both are the same number.
		myHeight = anchura;

	}

	public View getView(int pos, View convertView, ViewGroup parent) {

		View v = convertView;

		if (v == null) {// obtener vista del jugador (i)

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.lista_termina, null);
		}

		DTOjug j = users.get(pos);

		if (j != null) {// si jugador no es nulo

			// obtener componentes de la lista
			ImageView img = (ImageView) v.findViewById(R.id.ijug);

			TextView nick = (TextView) v.findViewById(R.id.tjug);
			nick.setSelected(true);

			TextView puntos = (TextView) v.findViewById(R.id.tpuntos);
			puntos.setSelected(true);

			// With anchura 720 the avatar is 72 px square with 5 px top and bottom margins.
			RelativeLayout.LayoutParams pams = new RelativeLayout.LayoutParams(
					myWidth / 10, myWidth / 10);// imagen
			pams.bottomMargin = myHeight / 140;
			pams.topMargin = myHeight / 140;
			img.setLayoutParams(pams);

			// An ima of -1 means no avatar and shows the sombra drawable.
			if (j.ima != -1) {// si tiene avatar

				img.setImageResource(Avatares.getAvatar(j.ima));// poner avatar

			} else {

				img.setImageResource(R.drawable.sombra);// poner sombra

			}

			// Both text boxes are anchura/20 tall, 36 px for 720.
			pams = new RelativeLayout.LayoutParams(myWidth * 55 / 100,
					myHeight / 20);// nombre junto a imagen
			pams.addRule(RelativeLayout.RIGHT_OF, img.getId());
			nick.setLayoutParams(pams);
			// Integer math gives 28 px name text for 720 (5760/200) and 26 px points text
			// (5760/220).
			nick.setTextSize(TypedValue.COMPLEX_UNIT_PX, myWidth * 8 / 200);
			nick.setText(j.nombre);

			pams = new RelativeLayout.LayoutParams(myWidth * 60 / 100,
					myHeight / 20);// puntos junto a ima

			pams.addRule(RelativeLayout.BELOW, nick.getId());
			pams.addRule(RelativeLayout.RIGHT_OF, img.getId());
			puntos.setLayoutParams(pams);
			puntos.setTextSize(TypedValue.COMPLEX_UNIT_PX, myWidth * 8 / 220);
			puntos.setGravity(Gravity.RIGHT);// alineación

			// Points are written with no grouping separator.
			puntos.setText(String.valueOf(j.puntos));

		}

		return v;

	}

}
