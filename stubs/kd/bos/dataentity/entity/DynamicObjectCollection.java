// Stand-in for the platform's collection of data objects (the platform cannot be had): entry rows and query results.
package kd.bos.dataentity.entity;

import java.util.ArrayList;

public class DynamicObjectCollection extends ArrayList<DynamicObject> {
}
