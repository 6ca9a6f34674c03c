/*
 * The request record of the SEARCHINVENTORY operation: a Bike whose set fields are sent.
 */
package salt11.evnotro_typedef.pack;

import org.evnotro.bikelist.Bike;

public class Fml32_SEARCHINVENTORY_In extends Bike {
}
