/*
 * Fills each row of a room list with an icon, the room name and its connected count, reading
 * DTOsalones entries by position from the same list given to the ArrayAdapter base and reusing a
 * recycled row when one is given. All sizes derive from the one anchura value. The logged value
 * fixed at construction, checked against each room's id_salon, chooses the row background.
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

import dto.DTOsalones;

import java.util.ArrayList;

import txl.Cinquillo.R;

public class SalonesItemAdapter extends ArrayAdapter<DTOsalones> {

	private ArrayList<DTOsalones> users;// lista de salones
	private Context context;
	private int logged;

	private int myWidth;
	private int myHeight;

	public SalonesItemAdapter(Context context, int texto,
			ArrayList<DTOsalones> users, int o, int anchura, int l) {

		super(context, texto, users);

		this.users = users;
		this.context = context;

		myWidth = anchura;
		// Height takes anchura too, so width and height are the same number.
		myHeight = anchura;

		logged = l;

	}

	public View getView(int pos, View convertView, ViewGroup parent) {

		View v = convertView;

		if (v == null) {// obtener vista del salón (i)

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.lista_salones, null);
		}

		Typeface font = Typeface.createFromAsset(context.getAssets(),
				"fonts/BRLNSDB.TTF");

		DTOsalones j = users.get(pos);

		// A null entry returns the view unchanged, with nothing set.
		if (j != null) {// si salón no es nulo

			RelativeLayout rel_main = (RelativeLayout) v
					.findViewById(R.id.relativeLayout1);
			// icono
			ImageView img = (ImageView) v.findViewById(R.id.ilisto);

			// nombre salon
			TextView nick = (TextView) v.findViewById(R.id.tnombre);
			nick.setSelected(true);

			// num conectados
			TextView puntos = (TextView) v.findViewById(R.id.tconectados);
			puntos.setSelected(true);

			// imagen
			RelativeLayout.LayoutParams pams = new RelativeLayout.LayoutParams(
					myWidth / 18, myWidth / 18);
			// With anchura 720 the icon is 40 px square with margins of 24 px top, 8 px left and 5
			// px bottom.
			pams.bottomMargin = myHeight / 140;
			pams.leftMargin = myWidth / 90;
			pams.topMargin = myHeight / 30;
			img.setLayoutParams(pams);

			// nombre junto a imagen
			pams = new RelativeLayout.LayoutParams(myWidth * 55 / 100,
					nick.getLayoutParams().height);
			pams.addRule(RelativeLayout.RIGHT_OF, img.getId());
			pams.topMargin = myHeight / 75;
			pams.leftMargin = myWidth / 75;
			nick.setLayoutParams(pams);
			// Text size is 5% of anchura, 36 px for 720.
			nick.setTextSize(TypedValue.COMPLEX_UNIT_PX, myWidth * 5 / 100);

			nick.setText(context.getString(R.string.l_salon) + " " + j.nombre);
			nick.setTypeface(font);// base de texto

			// conectados junto a imagen
			pams = new RelativeLayout.LayoutParams(myWidth * 60 / 100,
					puntos.getLayoutParams().height);
			pams.addRule(RelativeLayout.BELOW, nick.getId());
			pams.addRule(RelativeLayout.RIGHT_OF, img.getId());
			pams.rightMargin = myWidth / 30;
			pams.topMargin = myHeight / 85;
			puntos.setLayoutParams(pams);
			puntos.setTextSize(TypedValue.COMPLEX_UNIT_PX, myWidth * 5 / 100);
			// num_con is followed by the fixed text " jugs", so 3 shows as "3 jugs".
			puntos.setText(j.num_con + " jugs");
			puntos.setGravity(Gravity.RIGHT);// alineación
			puntos.setTypeface(font);// base de texto

			// Only the background changes here: logged 0 leaves just room 0 on box, logged 1 puts
			// just room 0 on box_disabled, and any other logged value shows every room on box.
			if (logged == 0 && j.id_salon != 0) {
				rel_main.setBackgroundResource(R.drawable.box_disabled);
			} else if (logged == 1 && j.id_salon == 0) {
				rel_main.setBackgroundResource(R.drawable.box_disabled);
			} else {
				rel_main.setBackgroundResource(R.drawable.box);
			}

		}

		return v;

	}

}
