#!/usr/bin/env bash
# Fills the assets' html_git/ with each page of list_git.txt from Debian's git-doc, links between
# pages pointed at the .htm names, and makes docs.htm, a page that links them all.
set -eu
assets=$1
doc=/usr/share/doc/git/html
out=$assets/html_git
mkdir -p "$out"
{
   echo '<html><head><title>Table of Contents</title></head><body><h1>Git Reference</h1><ul>'
   while read -r page; do
      [ "$page" = docs.htm ] && continue
      # a page that git-doc lacks fails the build
      sed 's/\(href="[^"#:]*\.htm\)l/\1/g' "$doc/${page%.htm}.html" > "$out/$page"
      echo "<li><a href=\"$page\">${page%.htm}</a></li>"
   done < "$assets/list_git.txt"
   echo '</ul></body></html>'
} > "$out/docs.htm"
