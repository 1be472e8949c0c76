/*
 * Wraps an Activity's ActionBar to set its title and icon, switch it to list or tab navigation,
 * and connect a SearchView to callbacks. The bar is fetched once and may be null, in which case
 * most methods do nothing. The tab methods use it unchecked, so status() must be true first. List
 * navigation takes clearListItem and addListItem calls, then finishListItem. Both navigation modes
 * send events to the activity, which must implement the matching listener.
 */
package com.zentetix.helper;

import android.app.ActionBar;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.SearchView;

import com.zentetix.ebook.git.MainActivity;

import java.util.ArrayList;

// Helper class for activity ActionBar
public class ActionBarHelper {
   private Activity m_activity;
   private ActionBar m_actionBar;
   private ArrayList<String> m_listNavSpinner;
   /**
    * The three callbacks are read when an event fires, so a later setSearchAction call retargets
    * listeners already attached.
    */
   private CallbackHelper m_keyCallback = null;
   private CallbackHelper m_searchCallback = null;
   private CallbackHelper m_clickCallback = null;
   private SearchView m_searchView = null;
   /**
    * Starts empty; only the query listener updates it, so setSearchText does not change it
    * directly.
    */
   private String m_searchText = null;

   // ---------------------------------------------------------------
   // constructor and status
   // ---------------------------------------------------------------

   public ActionBarHelper(Activity activity) {
      m_activity = activity;
      // getActionBar returns null when the activity's theme has no action bar; the null checks
      // below cover that case.
      m_actionBar = m_activity.getActionBar();
      m_listNavSpinner = new ArrayList<String>();
      m_searchText = "";
   }

   // check: actionbar not null
   public boolean status() {
      return (m_actionBar != null);
   }

   // ---------------------------------------------------------------
   // show and hide action bar
   // ---------------------------------------------------------------

   public void hide() {
      if (m_actionBar != null)
         m_actionBar.hide();
   }

   public void show() {
      if (m_actionBar != null)
         m_actionBar.show();
   }

   // ---------------------------------------------------------------
   // set simple action bar style: icon/title/subtitle
   // ---------------------------------------------------------------

   // Change the action bar icon
   //
   // ||================================||
   // ||[icon]  title                 [=]||
   //
   public void setIcon(int resId) {
      if (m_actionBar != null) {
         m_actionBar.setIcon(resId);
      }
   }

   public void setTitle(String title) {
      if (m_actionBar != null) {
         m_actionBar.setTitle(title);
      }
   }

   public void setSubtitle(String title) {
      if (m_actionBar != null) {
         m_actionBar.setSubtitle(title);
      }
   }

   public void showTitle(boolean show) {
      if (m_actionBar != null) {
         m_actionBar.setDisplayShowTitleEnabled(show);
      }
   }

   public void setDisplayHomeAsUpEnabled(boolean show) {
      if (m_actionBar != null) {
         m_actionBar.setDisplayHomeAsUpEnabled(show);
      }
   }

   public void setHomeButtonEnabled(boolean enabled) {
      if (m_actionBar != null) {
         m_actionBar.setHomeButtonEnabled(enabled);
      }
   }

   // ---------------------------------------------------------------
   // action bar with list items on navigation
   // ---------------------------------------------------------------

   public void clearListItem() {
      m_listNavSpinner.clear();
   }

   public void addListItem(String item) {
      // add to local array
      m_listNavSpinner.add(item);
   }

   // Set spinner with list as the action bar navigation;
   // the activity receives the navigation callbacks
   //
   // ||================================||
   // ||   icon  title               [=]||
   // || Spinner menu [_____________v]<-||
   //
   public void finishListItem() {
      if (m_actionBar != null) {
         m_actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
         // A ClassCastException is thrown here if the activity does not implement
         // ActionBar.OnNavigationListener.
         m_actionBar.setListNavigationCallbacks(new ArrayAdapter<String>(
            m_activity.getApplicationContext(),
            android.R.layout.simple_list_item_1,
            m_listNavSpinner
         ), (ActionBar.OnNavigationListener) m_activity);
      }
   }

   // set current active item
   public void setCurrentListItem(int index) {
      if (m_actionBar != null) {
         // index is a position in the list given to finishListItem, so 0 selects the first added
         // item.
         m_actionBar.setSelectedNavigationItem(index);
      }
   }

   // ---------------------------------------------------------------
   // action bar with tab
   // ---------------------------------------------------------------

   // Add tab menu; the activity receives the tab callbacks
   // ================================
   //   [icon]  title           [=]
   // ================================
   //   [Tabs 1 | Tabs 2 | Tabs 3]
   // -----------------------------------------------------
   public void addTabsItem(String title) {
      // The activity is cast to ActionBar.TabListener, so it must implement it or a
      // ClassCastException follows.
      m_actionBar.addTab(
         m_actionBar.newTab()
         .setText(title)
         .setTabListener((ActionBar.TabListener) m_activity)
      );
   }

   public void finishTabsItem() {
      // Called after the tabs are added; this mode switch makes the bar show them.
      m_actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
   }

   // ---------------------------------------------------------------
   // setup search view
   // ---------------------------------------------------------------

   public String getSearchText() {
      return m_searchText;
   }

   public void setSearchText(String text) {
      if (m_searchView != null) {
         // Passing false sets the text without submitting, so onQueryTextSubmit is not triggered.
         m_searchView.setQuery(text, false);
         m_searchView.clearFocus();
      }
   }

   public boolean closeSearchText() {
      // Returns true only when it collapsed an expanded view, so a caller can tell whether
      // anything was done.
      if ((m_searchView != null) && !m_searchView.isIconified()) {
         m_searchView.setIconified(true);
         return true;
      }

      return false;
   }
   
   public void setSearchAction(Menu menu, int search_id, CallbackHelper key, CallbackHelper search, CallbackHelper click)
   {
      // save for later use
      m_keyCallback = key;
      m_searchCallback = search;
      m_clickCallback = click;
      
      // setup searchable information
      SearchManager searchManager = (SearchManager) m_activity.getSystemService(Context.SEARCH_SERVICE);

      // search view actionbar
      if (MainActivity.m_useSearchBar == true) {
         // The menu must hold an item with MainActivity.m_searchBarId whose action view is a
         // SearchView; otherwise findItem returns null or the cast fails.
         m_searchView = (SearchView) menu.findItem(MainActivity.m_searchBarId).getActionView();
         m_searchView.setSearchableInfo(searchManager.getSearchableInfo(m_activity.getComponentName()));
         // Starts collapsed to an icon, the same state closeSearchText restores.
         m_searchView.setIconifiedByDefault (true);
      }
      
      // setup query listener
      SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
         public boolean onQueryTextChange(String newText) { 
            // The text is stored before the callback runs, so the callback sees the new value
            // through getSearchText.
            m_searchText = newText;
            if (m_keyCallback != null)
               m_keyCallback.run(newText);
            return true; 
         }
         public boolean onQueryTextSubmit(String query) { 
            m_searchText = query;
            if (m_searchCallback != null)
               m_searchCallback.run(query);
            // Returning true marks the submit as handled, so the SearchView skips its default
            // action of launching a search intent.
            return true; 
         }
      };

      // on click
      View.OnClickListener clickListener = new View.OnClickListener() {
         public void onClick(View v) {
            if (m_clickCallback != null)
               m_clickCallback.run();
         }
      };
      
      // set callback
      if (m_searchView != null) {
         // m_searchView is set only when MainActivity.m_useSearchBar is true; if it is false and
         // no earlier call set a view, no listeners are attached and the stored callbacks are
         // never reached.
         m_searchView.setOnQueryTextListener(queryTextListener);
         m_searchView.setOnClickListener(clickListener);
      }
   }
}
