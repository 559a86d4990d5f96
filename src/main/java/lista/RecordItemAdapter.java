/*
 * Fills each row of a player list with a DTOjug's avatar, name and grouped point count, plus an
 * escalera image at the right edge. The users field holds the same list passed to the ArrayAdapter
 * base, and getView reads it by position, reusing a recycled row when one is given. Every size
 * derives from the one anchura value, and each call sets fresh layout params on every part.
 */
package lista;

import android.content.Context;
import android.graphics.Typeface;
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

public class RecordItemAdapter extends ArrayAdapter<DTOjug> {

	private ArrayList<DTOjug> users;// lista de jugadores
	private Context context;

	private int myWidth;
	private int myHeight;

	public RecordItemAdapter(Context context, int texto,
			ArrayList<DTOjug> users, int o, int anchura) {

		super(context, texto, users);

		this.users = users;
		this.context = context;

		// Width and height both take anchura, so all sizes below scale with that one number.
		myWidth = anchura;
		myHeight = anchura;

	}

	public View getView(int pos, View convertView, ViewGroup parent) {

		View v = convertView;

		if (v == null) {// obtener vista del jugador (i)

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.lista_menu, null);
		}

		Typeface font = Typeface.createFromAsset(context.getAssets(),
				"fonts/BRLNSDB.TTF");

		DTOjug j = users.get(pos);

		// A null entry returns the view as it came, with nothing set.
		if (j != null) {// si jugador no es nulo

			// obtener componentes de la lista
			ImageView img = (ImageView) v.findViewById(R.id.ijug);

			ImageView escalera = (ImageView) v.findViewById(R.id.iesc);

			TextView nick = (TextView) v.findViewById(R.id.tjug);
			nick.setSelected(true);

			TextView puntos = (TextView) v.findViewById(R.id.tpuntos);
			puntos.setSelected(true);

			// Integer division truncates sizes: with anchura 720 the avatar is 80 px square with 7
			// px top and bottom margins and a 9 px left margin.
			RelativeLayout.LayoutParams pams = new RelativeLayout.LayoutParams(
					myWidth / 9, myWidth / 9);// imagen
			pams.bottomMargin = myHeight / 100;
			pams.topMargin = myHeight / 100;
			pams.leftMargin = myWidth / 80;
			img.setLayoutParams(pams);

			// An ima of -1 means no avatar and shows the sombra drawable.
			if (j.ima != -1) {// si tiene avatar

				img.setImageResource(Avatares.getAvatar(j.ima));// poner avatar

			} else {

				img.setImageResource(R.drawable.sombra);// poner sombra

			}

			// Only the width is computed; the height is read from the view's current params, which
			// keep the layout file's height.
			pams = new RelativeLayout.LayoutParams(myWidth * 55 / 100,
					nick.getLayoutParams().height);// nombre junto a imagen
			pams.addRule(RelativeLayout.RIGHT_OF, img.getId());
			pams.topMargin = myHeight / 100;
			nick.setLayoutParams(pams);

			nick.setTextSize(TypedValue.COMPLEX_UNIT_PX, myWidth * 6 / 120);

			nick.setTypeface(font);// base de texto
			nick.setText(j.nombre);

			pams = new RelativeLayout.LayoutParams(myWidth * 60 / 100,
					puntos.getLayoutParams().height);// puntos junto a ima
			pams.addRule(RelativeLayout.BELOW, nick.getId());
			pams.addRule(RelativeLayout.RIGHT_OF, img.getId());
			pams.rightMargin = myWidth / 24;
			pams.topMargin = myHeight / 100;
			puntos.setLayoutParams(pams);
			puntos.setTextSize(TypedValue.COMPLEX_UNIT_PX, myWidth * 6 / 120);

			puntos.setTypeface(font);// base de texto

			puntos.setGravity(Gravity.RIGHT);// alineación

			// %,d adds the default locale's grouping separator, so 1234567 shows as "1,234,567 "
			// in an English locale.
			String formatoPunt = String.format("%,d", j.puntos) + " ";
			puntos.setText(formatoPunt);// personalizar número

			// With anchura 720 this is 25 px square, with a 16 px top margin (9 + 7) and a 9 px
			// right margin.
			pams = new RelativeLayout.LayoutParams(myHeight / 28, myHeight / 28);// escalera
																					// junto
																					// a
																					// puntos
			pams.addRule(RelativeLayout.BELOW, nick.getId());
			pams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			pams.topMargin = myHeight / 80 + myHeight / 100;
			pams.rightMargin = myWidth / 80;
			escalera.setLayoutParams(pams);

		}

		return v;

	}

}
