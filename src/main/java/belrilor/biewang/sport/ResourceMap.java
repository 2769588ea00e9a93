/*
 * Maps each featured sport name to the icon id at the same index in SportInfo.rankIconIds.
 */
package belrilor.biewang.sport;

import java.util.HashMap;

final class ResourceMap extends HashMap {
	
	ResourceMap() {
		for (int i = 0, len = SportInfo.featuredSportNames.length; i < len; i++) {
			this.put(SportInfo.featuredSportNames[i], SportInfo.rankIconIds[i]);
		}
	}
}
