/*
 * Orders PhotoFolder objects by name, ignoring case. Being a raw Comparator, it casts both
 * arguments, so every element of the sorted list must be a PhotoFolder with a non-null name.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import java.util.Comparator;

class PhotoFolderComparator implements Comparator
{
	final GalleryPanel owner;

    PhotoFolderComparator(GalleryPanel p)
    {
	owner = p;
    }
    
   
    public int compareByName(PhotoFolder f1,PhotoFolder f2)
    {
	return f1.getName().compareToIgnoreCase(f2.getName());
    }

	@Override
	public int compare(Object first, Object second) {
		return compareByName((PhotoFolder) first,(PhotoFolder)second);
	}
}
