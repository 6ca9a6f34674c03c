/*
 * The request record of the ORDERITEM operation: a Bike whose set fields are sent.
 */
package salt11.evnotro_typedef.pack;

import org.evnotro.bikelist.Bike;

public class Fml32_ORDERITEM_In extends Bike {
}
