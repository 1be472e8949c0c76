package com.zentetix.ebook.git.link;

// Accessors for the HTML table of contents
public class LinksHtml {
   public static String getHtmlListFile() {
      return LinksGit.m_indexFile;
   }

   public static String getAboutUrl() {
      return LinksGit.m_about;
   }

   public static boolean aboutPopup() {
      return LinksGit.m_aboutPopup;
   }

   /**
    * Returns the live array rather than a copy, so changes made by a caller alter LinksGit.m_toc
    * for every reader.
    */
   public static String[][][] getToc() {
      return LinksGit.m_toc;
   }

   public static String[] getTocTitle() {
      return LinksGit.m_group_title;
   }

   public static Integer[] getTocIcon() {
      return LinksGit.m_group_icon;
   }

   // get title of toc array
   public static String getTocTitle(int index, int item) {
      // Throws ArrayIndexOutOfBoundsException when index or item falls outside m_toc.
      return LinksGit.m_toc[index][item][LinksGit.m_tocTitle];
   }

   // get url of toc array
   public static String getTocUrl(int index, int item) {
      return LinksGit.m_toc[index][item][LinksGit.m_tocUrl];
   }

   // get title of toc group
   public static String getTocTitle(int item) {
      // Returns a group title, not an entry title; this overload takes only the group index.
      return LinksGit.m_group_title[item];
   }

   // add root dir to filename
   public static String makeHtmlUrl(String url) {
      return LinksGit.makeLink(url);
   }

   public static int getTocLevel() {
      return LinksGit.m_tocLevel;
   }

   public static int getTocTitleIndex() {
      return LinksGit.m_tocTitle;
   }

   public static int getTocUrlIndex() {
      return LinksGit.m_tocUrl;
   }
}
