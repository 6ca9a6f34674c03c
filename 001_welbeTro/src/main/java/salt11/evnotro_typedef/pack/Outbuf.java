/*
 * The reply of the SEARCHINVENTORY operation: a BikeType with the STATUS and the bikes found.
 */
package salt11.evnotro_typedef.pack;

import org.evnotro.bikelist.BikeType;

public class Outbuf extends BikeType {
}
