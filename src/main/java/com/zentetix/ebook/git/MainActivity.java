package com.zentetix.ebook.git;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zentetix.ebook.git.link.LinksHtml;
import com.zentetix.helper.ActionBarHelper;
import com.zentetix.helper.CallbackHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Book contents: groups in the action bar, entries in the list, pages in the web view
public class MainActivity extends Activity implements ActionBar.OnNavigationListener, ActionBar.TabListener {
   public static boolean m_useSearchBar = true;
   // groups as tabs instead of the list navigation
   public static boolean m_useTabs = false;
   public static int m_searchBarId = R.id.search;

   private ActionBarHelper m_actionBarHelper;
   private ListView m_listView;
   private WebView m_webView;
   private int m_group = 0;
   // pages found by the search, or null while the list shows the group entries
   private List<String> m_found = null;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_main);
      m_listView = findViewById(R.id.list);
      m_webView = findViewById(R.id.web);
      // links in a page load in the same web view
      m_webView.setWebViewClient(new WebViewClient());

      // tap on an entry or a found page opens it
      m_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (m_found != null)
               showPage(LinksHtml.makeHtmlUrl(m_found.get(position)));
            else
               showPage(LinksHtml.getTocUrl(m_group, position));
         }
      });

      // groups as action bar tabs or list navigation
      m_actionBarHelper = new ActionBarHelper(this);
      if (m_useTabs) {
         if (m_actionBarHelper.status()) {
            for (String title : LinksHtml.getTocTitle())
               m_actionBarHelper.addTabsItem(title);
            m_actionBarHelper.finishTabsItem();
         }
      } else {
         for (String title : LinksHtml.getTocTitle())
            m_actionBarHelper.addListItem(title);
         m_actionBarHelper.finishListItem();
      }
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      getMenuInflater().inflate(R.menu.main, menu);
      m_actionBarHelper.setSearchAction(menu, m_searchBarId,
         new CallbackHelper() {
            // typed text
            @Override
            public void run(String text) {
               find(text);
            }
         },
         new CallbackHelper() {
            // submitted text opens the first page found
            @Override
            public void run(String text) {
               if (!find(text).isEmpty())
                  showPage(LinksHtml.makeHtmlUrl(m_found.get(0)));
            }
         },
         new CallbackHelper() {
            @Override
            public void run() {
               find(m_actionBarHelper.getSearchText());
            }
         });
      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() != R.id.about)
         return super.onOptionsItemSelected(item);
      // the about page in a popup, or as a page
      if (LinksHtml.aboutPopup()) {
         WebView about = new WebView(this);
         about.loadUrl(LinksHtml.getAboutUrl());
         new AlertDialog.Builder(this)
            .setTitle(R.string.app_name)
            .setView(about)
            .setPositiveButton(android.R.string.ok, null)
            .show();
      } else
         showPage(LinksHtml.getAboutUrl());
      return true;
   }

   @Override
   public boolean onNavigationItemSelected(int itemPosition, long itemId) {
      showGroup(itemPosition);
      return true;
   }

   @Override
   public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
      showGroup(tab.getPosition());
   }

   @Override
   public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
   }

   @Override
   public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
   }

   @Override
   public void onBackPressed() {
      // back closes the search, then from a page shows the list again
      if (m_actionBarHelper.closeSearchText())
         showGroup(m_group);
      else if (m_webView.getVisibility() == View.VISIBLE)
         showWeb(false);
      else
         super.onBackPressed();
   }

   // list the entry titles of a group
   private void showGroup(int group) {
      m_group = group;
      m_found = null;
      List<String> titles = new ArrayList<String>();
      for (int i = 0; i < LinksHtml.getToc()[group].length; i++)
         titles.add(LinksHtml.getTocTitle(group, i));
      showList(titles);
   }

   // list the pages of the HTML list file whose name holds text, ignoring case
   private List<String> find(String text) {
      m_found = new ArrayList<String>();
      try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(LinksHtml.getHtmlListFile())))) {
         for (String line; (line = reader.readLine()) != null; )
            if (line.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT)))
               m_found.add(line);
      } catch (IOException e) {
         // no list file: nothing found
      }
      showList(m_found);
      return m_found;
   }

   private void showList(List<String> lines) {
      m_listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, lines));
      showWeb(false);
   }

   private void showPage(String url) {
      m_webView.loadUrl(url);
      showWeb(true);
   }

   // the web view stands in the list's place, or the list in its
   private void showWeb(boolean web) {
      m_webView.setVisibility(web ? View.VISIBLE : View.GONE);
      m_listView.setVisibility(web ? View.GONE : View.VISIBLE);
   }
}
