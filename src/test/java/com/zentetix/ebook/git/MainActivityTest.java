/*
 * runs MainActivity under Robolectric with its real layout and assets, checking group navigation,
 * opening pages, back handling, search and the about popup. each test reads the list through its
 * adapter and the web view through the shadow's last loaded URL. the tab test changes the static
 * m_useTabs, builds a second activity, and restores the flag in finally, because every activity in
 * the run shares it
 */
package com.zentetix.ebook.git;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.res.AssetManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SearchView;

import com.zentetix.ebook.git.link.LinksHtml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
   private MainActivity m_activity;
   private ListView m_list;
   private WebView m_web;

   @Before
   public void setUp() {
      // with m_useTabs left false, the groups come up as list navigation
      m_activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      m_list = m_activity.findViewById(R.id.list);
      m_web = m_activity.findViewById(R.id.web);
   }

   // the lines the list shows
   private List<String> shown() {
      List<String> lines = new ArrayList<String>();
      // the adapter is the one showList last set, so this gives either group titles or found page
      // names
      ListAdapter adapter = m_list.getAdapter();
      for (int i = 0; i < adapter.getCount(); i++)
         lines.add(adapter.getItem(i).toString());
      return lines;
   }

   @Test
   public void browsesGroupsAndReadsPage() {
      ActionBar bar = m_activity.getActionBar();
      assertEquals(ActionBar.NAVIGATION_MODE_LIST, bar.getNavigationMode());
      assertEquals(15, bar.getNavigationItemCount());

      bar.setSelectedNavigationItem(3);
      // run pending main looper work so the selection has reached the list before it is read
      shadowOf(m_activity.getMainLooper()).idle();
      assertEquals(Arrays.asList("add", "status", "diff", "commit", "reset", "rm", "mv"), shown());

      // position 3 of group 3 is "commit", so getTocUrl(3, 3) must give the commit page
      m_list.performItemClick(null, 3, 3);
      assertEquals("file:///android_asset/html_git/git-commit.htm", shadowOf(m_web).getLastLoadedUrl());
      assertEquals(View.GONE, m_list.getVisibility());
      // a link to another page stays in the app
      assertFalse(shadowOf(m_web).getWebViewClient()
         .shouldOverrideUrlLoading(m_web, "file:///android_asset/html_git/git-add.htm"));

      m_activity.onBackPressed();
      assertEquals(View.VISIBLE, m_list.getVisibility());
      assertEquals(View.GONE, m_web.getVisibility());
   }

   @Test
   public void opensEveryPageFromAssets() throws IOException {
      AssetManager assets = m_activity.getAssets();
      for (String[][] group : LinksHtml.getToc())
         for (String[] entry : group)
            assets.open(entry[LinksHtml.getTocUrlIndex()].substring("file:///android_asset/".length())).close();
      // find reads this file, and if it were missing every search would list nothing
      assets.open(LinksHtml.getHtmlListFile()).close();
   }

   @Test
   public void searchesPagesByName() {
      SearchView search = (SearchView) shadowOf(m_activity).getOptionsMenu()
         .findItem(MainActivity.m_searchBarId).getActionView();
      search.setIconified(false);

      // a submitted query with no match lists nothing, and since find returned empty no page loads
      search.setQuery("nosuchpage", true);
      assertEquals(0, shown().size());
      assertNull(shadowOf(m_web).getLastLoadedUrl());

      // find lowercases both sides with Locale.ROOT, so ReBase matches git-rebase.htm
      search.setQuery("ReBase", false);
      assertEquals(Arrays.asList("git-rebase.htm"), shown());
      // submitting opens the first found name through makeHtmlUrl
      search.setQuery("rebase", true);
      assertEquals("file:///android_asset/html_git/git-rebase.htm", shadowOf(m_web).getLastLoadedUrl());

      // tapping a found page opens it
      search.setQuery("cherry", false);
      // while m_found is set, a tap opens the found name instead of a TOC entry
      m_list.performItemClick(null, 0, 0);
      assertEquals("file:///android_asset/html_git/git-cherry-pick.htm", shadowOf(m_web).getLastLoadedUrl());

      // back closes the search and lists the group entries again
      m_activity.onBackPressed();
      // m_group is still group 0, whose only entry is the table of contents
      assertEquals(Arrays.asList("Table of Contents"), shown());
   }

   @Test
   public void showsAboutInPopup() {
      // aboutPopup is true here, so the page goes into a dialog rather than the main web view
      shadowOf(m_activity).clickMenuItem(R.id.about);
      AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
      assertTrue(dialog.isShowing());
      WebView about = (WebView) shadowOf(dialog).getView();
      assertEquals("file:///android_asset/about.htm", shadowOf(about).getLastLoadedUrl());
   }

   @Test
   public void browsesGroupsByTabs() {
      MainActivity.m_useTabs = true;
      try {
         // onCreate reads m_useTabs only while building, so the activity must be rebuilt after the
         // flag changes
         m_activity = Robolectric.buildActivity(MainActivity.class).setup().get();
         m_list = m_activity.findViewById(R.id.list);
         ActionBar bar = m_activity.getActionBar();
         assertEquals(ActionBar.NAVIGATION_MODE_TABS, bar.getNavigationMode());
         assertEquals(15, bar.getTabCount());

         bar.selectTab(bar.getTabAt(7));
         assertEquals(Arrays.asList("apply", "cherry-pick", "diff", "rebase", "revert"), shown());
      } finally {
         MainActivity.m_useTabs = false;
      }
   }
}
