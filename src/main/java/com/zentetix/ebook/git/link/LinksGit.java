/*
 * Holds the static settings of a Git reference book bundled as HTML assets: an about page, an
 * index file name, fifteen group titles and a matching table of contents. Each entry pairs a full
 * asset URL with a title. The group index of m_toc lines up with m_group_title, and m_tocUrl and
 * m_tocTitle give each field's slot in an entry. LinksHtml exposes these values, and makeLink
 * builds more URLs from the same base directory.
 */
package com.zentetix.ebook.git.link;

public class LinksGit {
   public static int m_tocLevel = 2;
   public static String m_about = "file:///android_asset/about.htm";
   public static boolean m_aboutPopup = true;

   // index of title and url inside each toc entry
   public static int m_tocTitle = 1;
   /**
    * Entries are written as {url, title}, so the URL is slot 0 and the title slot 1; for example
    * m_toc[1][1][m_tocUrl] is m_basedir + "git-config.htm" and m_toc[1][1][m_tocTitle] is
    * "config". Swapping these values without reordering every entry would make
    * LinksHtml.getTocTitle return URLs.
    */
   public static int m_tocUrl = 0;
   /**
    * Must stay declared above m_toc: static fields initialize in textual order, so moving it lower
    * would prefix every stored URL with "null". Reassigning it later changes makeLink results but
    * not URLs already stored in m_toc.
    */
   public static String m_basedir = "file:///android_asset/html_git/";
   /**
    * A bare file name, not joined with m_basedir.
    */
   public static String m_indexFile = "list_git.txt";

   /**
    * Position i titles group m_toc[i], so both arrays must keep the same length and order.
    */
   public static String[] m_group_title = {
      "GIT Reference",
      "1. Setup and Config",
      "2. Getting and Creating Projects",
      "3. Basic Snapshotting",
      "4. Branching and Merging",
      "5. Sharing and Updating Projects",
      "6. Inspection and Comparison",
      "7. Patching",
      "8. Debugging",
      "9. Guides",
      "11. Email",
      "12. External Systems",
      "13. Administration",
      "14. Server Admin",
      "15. Plumbing Commands"
   };

   /**
    * Has no initializer, so it starts as null; LinksHtml.getTocIcon returns it unchanged.
    */
   public static Integer[] m_group_icon;

   /**
    * Indexed as m_toc[group][item][field]; groups range from one entry to eighteen, and a page may
    * sit in several groups, e.g. git-diff.htm appears under three.
    */
   public static String [][][] m_toc = new String [][][] {
      { // GIT
         {m_basedir+"docs.htm", "Table of Contents"},
      },
      { // Setup and Config
         {m_basedir+"git.htm", "git"},
         {m_basedir+"git-config.htm", "config"},
         {m_basedir+"git-help.htm", "help"},
      },
      { // Getting and Creating Projects
         {m_basedir+"git-init.htm", "init"},
         {m_basedir+"git-clone.htm", "clone"},
      },
      { // Basic Snapshotting
         {m_basedir+"git-add.htm", "add"},
         {m_basedir+"git-status.htm", "status"},
         {m_basedir+"git-diff.htm", "diff"},
         {m_basedir+"git-commit.htm", "commit"},
         {m_basedir+"git-reset.htm", "reset"},
         {m_basedir+"git-rm.htm", "rm"},
         {m_basedir+"git-mv.htm", "mv"},
      },
      { // Branching and Merging
         {m_basedir+"git-branch.htm", "branch"},
         {m_basedir+"git-checkout.htm", "checkout"},
         {m_basedir+"git-merge.htm", "merge"},
         {m_basedir+"git-mergetool.htm", "mergetool"},
         {m_basedir+"git-log.htm", "log"},
         {m_basedir+"git-stash.htm", "stash"},
         {m_basedir+"git-tag.htm", "tag"},
      },
      { // Sharing and Updating Projects
         {m_basedir+"git-fetch.htm", "fetch"},
         {m_basedir+"git-pull.htm", "pull"},
         {m_basedir+"git-push.htm", "push"},
         {m_basedir+"git-remote.htm", "remote"},
         {m_basedir+"git-submodule.htm", "submodule"},
      },
      { // Inspection and Comparison
         {m_basedir+"git-show.htm", "show"},
         {m_basedir+"git-log.htm", "log"},
         {m_basedir+"git-diff.htm", "diff"},
         {m_basedir+"git-shortlog.htm", "shortlog"},
         {m_basedir+"git-describe.htm", "describe"},
      },
      { // Patching
         {m_basedir+"git-apply.htm", "apply"},
         {m_basedir+"git-cherry-pick.htm", "cherry-pick"},
         {m_basedir+"git-diff.htm", "diff"},
         {m_basedir+"git-rebase.htm", "rebase"},
         {m_basedir+"git-revert.htm", "revert"},
      },
      { // Debugging
         {m_basedir+"git-bisect.htm", "bisect"},
         {m_basedir+"git-blame.htm", "blame"},
         {m_basedir+"git-grep.htm", "grep"},
      },
      { // Guides
         {m_basedir+"gitattributes.htm", "gitattributes"},
         {m_basedir+"giteveryday.htm", "Everyday Git"},
         {m_basedir+"gitglossary.htm", "Glossary"},
         {m_basedir+"gitignore.htm", "gitignore"},
         {m_basedir+"gitmodules.htm", "gitmodules"},
         {m_basedir+"gitrevisions.htm", "Revisions"},
         {m_basedir+"gittutorial.htm", "Tutorial"},
         {m_basedir+"gitworkflows.htm", "Workflows"},
      },
      { // Email
         {m_basedir+"git-am.htm", "am"},
         {m_basedir+"git-apply.htm", "apply"},
         {m_basedir+"git-format-patch.htm", "format-patch"},
         {m_basedir+"git-send-email.htm", "send-email"},
         {m_basedir+"git-request-pull.htm", "request-pull"},
      },
      { // External Systems
         {m_basedir+"git-svn.htm", "svn"},
         {m_basedir+"git-fast-import.htm", "fast-import"},
      },
      { // Administration
         {m_basedir+"git-clean.htm", "clean"},
         {m_basedir+"git-gc.htm", "gc"},
         {m_basedir+"git-fsck.htm", "fsck"},
         {m_basedir+"git-reflog.htm", "reflog"},
         {m_basedir+"git-filter-branch.htm", "filter-branch"},
         {m_basedir+"git-instaweb.htm", "instaweb"},
         {m_basedir+"git-archive.htm", "archive"},
         {m_basedir+"git-bundle.htm", "bundle"},
      },
      { // Server Admin
         {m_basedir+"git-daemon.htm", "daemon"},
         {m_basedir+"git-update-server-info.htm", "update-server-info"},
      },
      { // Plumbing Commands
         {m_basedir+"git-cat-file.htm", "cat-file"},
         {m_basedir+"git-check-ignore.htm", "check-ignore"},
         {m_basedir+"git-commit-tree.htm", "commit-tree"},
         {m_basedir+"git-count-objects.htm", "count-objects"},
         {m_basedir+"git-diff-index.htm", "diff-index"},
         {m_basedir+"git-for-each-ref.htm", "for-each-ref"},
         {m_basedir+"git-hash-object.htm", "hash-object"},
         {m_basedir+"git-ls-files.htm", "ls-files"},
         {m_basedir+"git-merge-base.htm", "merge-base"},
         {m_basedir+"git-read-tree.htm", "read-tree"},
         {m_basedir+"git-rev-list.htm", "rev-list"},
         {m_basedir+"git-rev-parse.htm", "rev-parse"},
         {m_basedir+"git-show-ref.htm", "show-ref"},
         {m_basedir+"git-symbolic-ref.htm", "symbolic-ref"},
         {m_basedir+"git-update-index.htm", "update-index"},
         {m_basedir+"git-update-ref.htm", "update-ref"},
         {m_basedir+"git-verify-pack.htm", "verify-pack"},
         {m_basedir+"git-write-tree.htm", "write-tree"},
      },
   };

   /**
    * Joins the current m_basedir and a relative name with no separator added, so
    * makeLink("git-add.htm") equals the stored add entry; a leading slash in url would double the
    * separator.
    */
   public static String makeLink(String url) {
      return m_basedir + url;
   }
}
