package com.zentetix.ebook.git;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zentetix.ebook.git.link.LinksHtml;
import com.zentetix.helper.ActionBarHelper;

// Book contents: groups in the action bar, entries in the list, pages in the web view
public class MainActivity extends Activity implements ActionBar.OnNavigationListener {
   public static boolean m_useSearchBar = true;
   public static int m_searchBarId;

   private ActionBarHelper m_actionBarHelper;
   private ListView m_listView;
   private WebView m_webView;
   private int m_group = 0;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_main);
      m_listView = (ListView) findViewById(R.id.list);
      m_webView = (WebView) findViewById(R.id.web);

      // tap on an entry opens its page
      m_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            showPage(LinksHtml.getTocUrl(m_group, position));
         }
      });

      // groups as action bar list navigation
      m_actionBarHelper = new ActionBarHelper(this);
      for (String title : LinksHtml.getTocTitle())
         m_actionBarHelper.addListItem(title);
      m_actionBarHelper.finishListItem();
   }

   @Override
   public boolean onNavigationItemSelected(int itemPosition, long itemId) {
      showGroup(itemPosition);
      return true;
   }

   @Override
   public void onBackPressed() {
      // back from a page shows the list again
      if (m_webView.getVisibility() == View.VISIBLE)
         showWeb(false);
      else
         super.onBackPressed();
   }

   // list the entry titles of a group
   private void showGroup(int group) {
      m_group = group;
      String[] titles = new String[LinksHtml.getToc()[group].length];
      for (int i = 0; i < titles.length; i++)
         titles[i] = LinksHtml.getTocTitle(group, i);
      m_listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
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
