/*
 * One image folder in the gallery list: its MediaStore bucket id, its display name, a cover path
 * that GalleryPanel sets to its newest image, and a selection flag that GalleryPanel.selectFolder
 * sets on at most one folder.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

public class  PhotoFolder {

		
		public String bucketId;
		String name;
		String coverPath;
		private boolean selected;
		
		final GalleryPanel owner;

		public PhotoFolder(GalleryPanel p)
		{
			owner = p;
		}
		
		public String getName() {
			return name;
		}
		
		public void setName(String name) {
			this.name = name;
		}
		
		public void setSelected(boolean b) {
			this.selected = b;
		}
		
		public void setCoverPath(String path) {
			coverPath = path;
		}
		
		public boolean isSelected() {
			return selected;
		}
		
	

}
