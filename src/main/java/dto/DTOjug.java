/*
 * Plain holder for one player row in the lists: name, points and avatar index.
 */
package dto;

/**
 * Datos de un jugador en las listas.
 */
public class DTOjug {

	public String nombre;// nombre del jugador
	public int puntos;// puntos conseguidos
	public int ima = -1;// índice del avatar, -1 sin avatar

}
