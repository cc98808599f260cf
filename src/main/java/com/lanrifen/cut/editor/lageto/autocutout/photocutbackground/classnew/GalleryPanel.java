/*
 * Lists the device's images by folder and shows one folder's photos in a grid inside the given
 * layout. The constructor queries MediaStore once to build one PhotoFolder per distinct folder
 * name, sorts the folders by name and wires the list and grid to listener objects that receive
 * this panel. It then auto-selects a folder. Selecting a folder marks it for the list adapter, and
 * loading it rebuilds photoPaths with a per-bucket query and a new grid adapter; folders and
 * photoPaths are the lists passed to the adapters.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class GalleryPanel {

	private LinearLayout panelLayout;
	private FileListAdapter photoAdapter;
	private GridView photoGrid;
	
	protected ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	
	private TextView emptyText;
	
	private LinearLayout containerLayout;	
	private ArrayList selectedPaths = new ArrayList();
	
	
	private ItemListAdapter folderAdapter;
	
	PathSelectListener listener;
	ListView folderList;
	boolean foldersLoaded;
	ArrayList folders;
	boolean autoSelect = true;
	ArrayList photoPaths;
	
	/**
	 * loadFolders must run first, because the folder adapter, the sort and autoSelectFolder all
	 * read folders. The views must be looked up before autoSelectFolder, which uses folderList,
	 * photoGrid and emptyText.
	 */
	public GalleryPanel(Context context,LinearLayout panelLayout,PathSelectListener listener) {
		this.panelLayout = panelLayout;
		this.listener = listener;
		loadFolders();
		 imageLoader = ImageLoader.getInstance();
		    DisplayImageOptions.Builder displayOptionsBuilder = new DisplayImageOptions.Builder()
		            .showStubImage(android.R.drawable.ic_menu_gallery)
		            .showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
		    displayOptionsBuilder.considerExifParams(true);
		    displayOptions = displayOptionsBuilder.build();
		folderAdapter = new ItemListAdapter(this,this.panelLayout.getContext(),folders);
		folderList = (ListView)this.panelLayout.findViewById(R.id.pcpe_list1);
		photoGrid = (GridView)this.panelLayout.findViewById(R.id.pcpe_grid1);
		
		emptyText = (TextView)this.panelLayout.findViewById(R.id.pcpe_txt_1);
		
		
		folderList.setAdapter(folderAdapter);
		folderList.setOnScrollListener(new ScrollStateListener(this));
		folderList.setOnItemClickListener(new ItemClickListener(this));
		photoGrid.setOnItemClickListener(new PathClickListener(this));
		// Leaves the folders in case-insensitive name order, which is also the order
		// autoSelectFolder scans.
		if(folders.size()>0){
			Collections.sort(folders,new PhotoFolderComparator(this));
		}
		autoSelectFolder();
	}

	
	/**
	 * Clears the flag on every folder and sets it on the one at position, so at most one folder is
	 * selected; position must be a valid index into folders. The scroll runnable is posted, so it
	 * runs later on the UI thread rather than inside this call.
	 */
	void selectFolder(int position) {
		if(folders != null) {
			if(folders.size() > 0) {
				for(int i = 0; i < folders.size(); i++) {
					PhotoFolder folder = (PhotoFolder)folders.get(i);
					folder.setSelected(false);
				}
				
				PhotoFolder selectedFolder = (PhotoFolder)folders.get(position);
				selectedFolder.setSelected(true);
				
				if(folderAdapter != null && folderList != null) {
					folderAdapter.notifyDataSetChanged();
					folderList.post(new PositionScrollRunnable(this,position));
					
				}
			}
		}
	}
	
	
	
	/**
	 * File.length() returns 0 for a missing file as well as an empty one, so both are left out.
	 */
	private void addPhotoPath(Cursor cur,int pathColumnIndex) {
		// Empty files are not shown to the user.
		
			if(new File(cur.getString(pathColumnIndex)).length() != 0.0) {
				photoPaths.add(cur.getString(pathColumnIndex));
			}
		
	}
	
	/**
	 * Rebuilds photoPaths from scratch for one bucket, newest first by datetaken, and gives the
	 * grid a new adapter on each call. The grid is shown first, then hidden again with the empty
	 * text shown when no path survived the size check.
	 */
	void loadFolderPhotos(String bucketId) {
		Context context = panelLayout.getContext();
		Cursor cur = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                        new String[] { MediaStore.Images.Media.DATA,
		                                                               MediaStore.Images.Media._ID },
                                                         "bucket_id=?",
                                                         new String[] { bucketId },
                                                         "datetaken DESC");	
		photoPaths = new ArrayList();
		for(int i = 0; i < cur.getCount(); i++) {
			cur.moveToPosition(i);
			int pathColumnIndex = cur.getColumnIndex(MediaStore.Images.Media.DATA);
			addPhotoPath(cur,pathColumnIndex);
		}
		cur.close();

		
		emptyText.setVisibility(View.GONE);
			photoGrid.setVisibility(View.VISIBLE);
			photoAdapter = new FileListAdapter(this,panelLayout.getContext(),photoPaths);
			photoGrid.setAdapter(photoAdapter);
		
			if(photoPaths==null||photoPaths.size()<=0){
				emptyText.setVisibility(View.VISIBLE);
				photoGrid.setVisibility(View.INVISIBLE);
			}
		
	}
	
	/**
	 * Counts every row in the bucket, including the empty files that loadFolderPhotos skips, and
	 * returns -1 when the query yields no cursor.
	 */
	private int countPhotos(String id){
		Context context = panelLayout.getContext();
		Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				
                                                        new String[] { MediaStore.Images.Media.DATA,
		                                                               MediaStore.Images.Media._ID },
                                                         "bucket_id=?",
                                                         new String[] { id },
                                                         "datetaken DESC");
		if(cursor != null) {
			int count = cursor.getCount();
			cursor.close();
			return count;
		}
		
		return -1;
	}
	
	
	
	

	// Selects the camera folder if present, otherwise the folder with the most photos
	private void autoSelectFolder() {
		// The camera name match ignores case, and the scan stops at the first match in sorted
		// order. Without a camera folder, a folder needs strictly more photos to win, so ties go
		// to the earlier folder, and if every count is 0 pos stays -1 and nothing is loaded.
		// Example: counts A=5, B=9, C=9 give B.
		int pos = -1;
		if(folders != null){ 
			int mostPhoto = 0;
			int mostPhotoPos = -1;
			boolean cameraFound = false;
			for (int i = 0; i < folders.size(); i++) {
				if(!(((PhotoFolder)folders.get(i)).getName().equalsIgnoreCase("camera"))){
					if(countPhotos(((PhotoFolder)folders.get(i)).bucketId)>mostPhoto){
						mostPhoto=countPhotos (((PhotoFolder)folders.get(i)).bucketId);
						mostPhotoPos = i;
					}
				}else{
					pos = i;
					cameraFound = true;
					break;
				}
			}
			if(!cameraFound){
				pos = mostPhotoPos;
			}
		}
		if(pos != -1) {
			if(folderList != null) {
				selectFolder(pos);	
				
				loadFolderPhotos(((PhotoFolder)folders.get(pos)).bucketId);
				
				folderList.post(new PositionScrollRunnable(this,pos));
			}
		}
	}
	
	
	/**
	 * Reads every image newest first and keeps only the first row seen for each display name, so a
	 * folder's cover is its newest image and its bucketId comes from that row. Two buckets that
	 * share a display name collapse into one entry under the bucket seen first.
	 */
	private void loadFolders()
    {
		foldersLoaded = true;
		
	    folders = new ArrayList();
	    PhotoFolder folder = null;
	    
	    Context context = panelLayout.getContext();
	    Cursor cur = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 
	    		                                        new String[] { MediaStore.Images.Media.DATA,
	                                                                   MediaStore.Images.Media._ID,
	                                                                   MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
	                                                                   MediaStore.Images.Media.BUCKET_ID },
	                                                    null,
	                                                    null,
	                                                    "datetaken DESC");
	    int idColumnIndex;
	    HashSet check = new HashSet();
	    
	    for (int i = 0; i < cur.getCount(); i++) {
	    	folder = new PhotoFolder(this);
	    	
	    	cur.moveToPosition(i);
	    	int pathColumnIndex = cur.getColumnIndex(MediaStore.Images.Media.DATA);
	    	int folderNameColumnIndex = cur.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
	    	int hashColumnIndex = cur.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
	    	idColumnIndex = cur.getColumnIndex(MediaStore.Images.Media._ID);
	    	String found = cur.getString(folderNameColumnIndex);
	    	
	    	
	    	folder.setName(found);
	    	folder.setCoverPath(cur.getString(pathColumnIndex));
	    	folder.bucketId = cur.getString(hashColumnIndex);
	    	if(check.add(found))
	    	folders.add(folder);
	    }
	    cur.close();
	    
    }

	
	
	/**
	 * Empties the selected-path list and removes any child views of containerLayout; the folder
	 * and photo lists are left as they are.
	 */
	public void reset() {
		if(selectedPaths != null) {
			selectedPaths.clear();
		}
		
		if(containerLayout != null) {
			containerLayout.removeAllViews();
		}
	}
	
}
