/*
 * The reply of the ORDERITEM operation: a BikeType with the STATUS and the bike concerned.
 */
package salt11.evnotro_typedef.pack;

import org.evnotro.bikelist.BikeType;

public class Fml32_ORDERITEM_Out extends BikeType {
}
