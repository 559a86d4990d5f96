/*
 * Plain holder for one salon row: its id, name and count of connected players.
 */
package dto;

/**
 * Datos de un salón en la lista de salones.
 */
public class DTOsalones {

	public int id_salon;// identificador, 0 es el individual
	public String nombre;// nombre del salón
	public int num_con;// jugadores conectados

}
