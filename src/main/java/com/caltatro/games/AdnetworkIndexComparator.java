/*
 * Orders Adnetwork objects by ascending index, so a sort puts the lowest index first; equal
 * indexes tie.
 */
package com.caltatro.games;

import java.util.Comparator;

class AdnetworkIndexComparator implements Comparator<Adnetwork>{
	
	@Override
	public int compare(Adnetwork object1, Adnetwork object2) {
		int p1 = object1.getIndex();
		int p2 = object2.getIndex();
		
		if(p1 > p2)
		{
			return 1;
		}
		else if(p1 < p2)
			return -1;
		else
			return 0;
	}

}
