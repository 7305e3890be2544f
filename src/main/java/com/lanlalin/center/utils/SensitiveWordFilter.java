/*
 * Masks or detects blacklisted words in user text using a character trie filled from words.txt in
 * the app's private resources directory. Each non-empty line is lower-cased. Lines with a leading
 * and/or trailing '*' go, with the asterisks removed, into the infix, suffix or prefix set and
 * stay out of the trie; all other lines go into the trie. replaceBlackWords and hasBlackWord walk
 * the trie from every position, then use separators and the sets to decide whether a match counts.
 * The lists stay empty until init's background load finishes.
 */
package com.lanlalin.center.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.lanlalin.common.base.app.BaseApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 黑名单比对工具类
 */
public class SensitiveWordFilter {

    /**
     * Wildcard entries with the asterisks removed. During matching, a trie match is not counted
     * when it is in the set for its position: prefix when only the start touches a boundary,
     * suffix when only the end does, infix when neither does.
     */
    private final Set<String> suffixWords = new HashSet<>();
    private final Set<String> prefixWords = new HashSet<>();
    private final Set<String> infixWords = new HashSet<>();
    /**
     * Holds every line without a leading or trailing '*', plus lines shorter than two characters.
     * It is the only structure searched; the sets can only veto matches.
     */
    private final WordTrie wordTrie = new WordTrie();

    /**
     * The constructor flag gives the root a HashMap and every other node an ArrayMap. endOfWord
     * marks that the path from the root spells a whole listed word.
     */
    static class TrieNode {
        Map<Character, TrieNode> children;
        boolean endOfWord;

        public TrieNode() {
            this(false);
        }

        public TrieNode(boolean isRoot) {
            children = isRoot ? new HashMap<>() : new ArrayMap<>();
        }
    }

    static class WordTrie {
        TrieNode root = new TrieNode(true);

        /**
         * Walks or creates one child per character. Inserting the same word twice changes nothing,
         * and null or empty words are ignored, so the root is never marked as a word end.
         */
        public void insertWord(String word) {
            if (word == null || word.isEmpty()) return;
            TrieNode node = root;
            for (char c : word.toCharArray()) {
                TrieNode child = node.children.get(c);
                if (child == null) {
                    child = new TrieNode();
                    node.children.put(c, child);
                }
                node = child;
            }
            node.endOfWord = true;
        }
    }

    /**
     * Holder idiom: the instance is created when SingletonHolder is first used, and class
     * initialization runs exactly once.
     */
    private static class SingletonHolder {
        private static final SensitiveWordFilter instance = new SensitiveWordFilter();

        static SensitiveWordFilter getInstance() {
            return instance;
        }
    }

    public static SensitiveWordFilter getInstance() {
        return SingletonHolder.getInstance();
    }

    public void init() {
        loadWordsAsync();
    }

    /**
     * Loading runs on the shared application thread pool, so the filter matches nothing until the
     * file has been read.
     */
    private void loadWordsAsync() {
        BaseApplication.getThreadPool().setName("init-sensitiveList");
        BaseApplication.getThreadPool().execute(this::loadWordsFromFile);
    }

    private String getWordsFilePath() {
        // The word list is read from Media/Setting/words.txt inside the private "resources"
        // directory.
        return BaseApplication.getContext().getApplicationContext().getDir("resources", Context.MODE_PRIVATE).getPath() + "/Media/Setting/words.txt";
    }

    private void loadWordsFromFile() {
        try {
            File file = new File(getWordsFilePath());
            // A missing file, or one of two bytes or fewer, returns before anything is cleared, so
            // any earlier lists stay in place.
            if (!file.exists() || file.length() <= 2) {
                return;
            }
            InputStream inputStream = new FileInputStream(file);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            // Clearing and refilling under the instance lock keeps replaceBlackWords and
            // hasBlackWord, synchronized on the same instance, from seeing a half-built list.
            synchronized (this) {
                clearWordSets();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    if (line.length() > 0) {
                        // Entries are lower-cased because matching lower-cases each character of
                        // the input before the trie lookup.
                        String lowerCaseWord = line.toLowerCase();
                        // 添加到Trie用于通用查找
                        if (addWordLine(lowerCaseWord)) {
                            wordTrie.insertWord(lowerCaseWord);
                        }
                    }
                }
            }
            bufferedReader.close();
            inputStreamReader.close();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加入后缀词，前缀词，中间词集合
     *
     * @param word 行
     * @return 不带通配符时返回 true
     */
    private boolean addWordLine(String word) {
        // Strings shorter than two characters return true, so they go into the trie as written,
        // even a lone '*'.
        if (word == null || word.length() < 2) {
            return true;
        }

        // Examples: "*bad*" puts "bad" into infixWords, "*bad" into suffixWords and "bad*" into
        // prefixWords, each returning false so the line is kept out of the trie; "bad" returns
        // true.
        if (word.charAt(0) == '*' && word.charAt(word.length() - 1) == '*') {
            infixWords.add(word.substring(1, word.length() - 1));
        } else if (word.charAt(0) == '*') {
            suffixWords.add(word.substring(1));
        } else if (word.charAt(word.length() - 1) == '*') {
            prefixWords.add(word.substring(0, word.length() - 1));
        } else {
            return true;
        }
        return false;
    }

    private void clearWordSets() {
        // Clearing the root's children drops the whole trie at once.
        wordTrie.root.children.clear();
        suffixWords.clear();
        infixWords.clear();
        prefixWords.clear();
    }

    private boolean containsBlackWord(String str) {
        return str != null && hasBlackWord(str);
    }

    public String removeSymbols(String text) {
        try {
            // Removes ASCII punctuation, newlines, spaces, common full-width punctuation, Latin
            // letters and digits, leaving other characters such as CJK text. For example "a好,b人!"
            // becomes "好人". Any exception, including one from a null input, returns null.
            Pattern pattern = Pattern.compile("[\n`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。， 、？a-zA-Z0-9]");
            Matcher matcher = pattern.matcher(text);
            StringBuffer sb = new StringBuffer();
            while (matcher.find()) {
                matcher.appendReplacement(sb, "");
            }
            matcher.appendTail(sb);
            return sb.toString().trim();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 替换黑名单中的词
     *
     * @param content 需要替换的内容
     */
    public synchronized String replaceBlackWords(String content) {
        // Returns "" for null or empty input. Otherwise the content is copied, each counted match
        // is replaced by one '*' per character, and other characters keep their original case.
        if (content == null || content.isEmpty()) return "";

        final StringBuilder result = new StringBuilder();
        char[] charArray = content.toCharArray();
        LinkedList<String> possibleMatches = new LinkedList<>();

        // For each start i, the trie is followed as far as the lower-cased text allows, and every
        // listed word ending on the way is collected, shortest first.
        for (int i = 0; i < charArray.length; i++) {
            TrieNode currentNode = wordTrie.root;
            StringBuilder currentWord = new StringBuilder();
            for (int j = i; currentNode != null && j < charArray.length; j++) {
                char currentChar = Character.toLowerCase(charArray[j]);
                currentNode = currentNode.children.get(currentChar);
                currentWord.append(currentChar);
                if (currentNode != null && currentNode.endOfWord) {
                    possibleMatches.add(currentWord.toString());
                }
            }

            boolean matchBlackWord = false;
            while (!possibleMatches.isEmpty()) {
                // pollLast tries the longest candidate first, so "abc" wins over "ab" when both
                // are listed and both count.
                String tempStr = possibleMatches.pollLast();
                if (tempStr == null || tempStr.isEmpty()) continue;
                debugLog("blackWorld = " + tempStr);

                int j = i + tempStr.length() - 1;
                debugLog(" i = " + i + ", j = " + j);
                debugLog(" = " + (i == 0 || isSeparator(charArray[i - 1])));
                debugLog(" = " + (j == charArray.length - 1 || isSeparator(charArray[j + 1])));

                // A match with a separator or text edge on both sides always counts. With one only
                // before it, it counts unless prefixWords holds it; with one only after it, unless
                // suffixWords holds it; with neither, unless infixWords holds it. In "xbad" with
                // "bad" listed, i=1 and j=3 is the last index, so only suffixWords can veto it.
                if ((i == 0 || isSeparator(charArray[i - 1])) && (j == charArray.length - 1
                        || isSeparator(charArray[j + 1]))) {
                    matchBlackWord = true;
                } else if (i == 0 || isSeparator(charArray[i - 1])) {// 前缀词：在开头或前面是分隔符
                    matchBlackWord = !prefixWords.contains(tempStr);
                } else if (j == charArray.length - 1 || isSeparator(charArray[j + 1])) {// 后缀词：在结尾或后面是分隔符
                    matchBlackWord = !suffixWords.contains(tempStr);
                } else {// 中间词
                    matchBlackWord = !infixWords.contains(tempStr);
                }

                debugLog("isBlack = " + matchBlackWord);
                // A counted match discards the other candidates, appends stars for its length and
                // moves i to its last index, so the loop's i++ resumes right after it; "bad boy"
                // with "bad" listed becomes "*** boy".
                if (matchBlackWord) {
                    possibleMatches.clear();
                    j = i + tempStr.length() - 1;
                    for (int k = 0; k < tempStr.length(); k++) {
                        result.append('*');
                    }
                    i = j;
                    matchBlackWord = true;
                    break;
                }
            }

            // Reached when no candidate counted, so the character at i is copied unchanged.
            if (!matchBlackWord) {
                result.append(charArray[i]);
            }
        }

        return result.toString();
    }

    /**
     * 判断是否是分隔符
     *
     * @param c 需要判断的字符
     * @return 是否分隔符的判断结果
     */
    private boolean isSeparator(char c) {
        // Separators are space, tab, newline and the ASCII or full-width forms of '!', '?', ','
        // and the full stop; other punctuation such as ';' or '-' joins words.
        return (c == ' ' || c == '\t' || c == '\n' || c == '!' || c == '?' || c == '！' || c == '？' || c == ',' || c == '，' || c == '.' || c == '。');
    }

    public synchronized boolean hasBlackWord(String text) {
        // Uses the same trie walk and boundary rule as replaceBlackWords but returns true at the
        // first counted match instead of masking. Null or empty text gives false.
        if (text == null || text.isEmpty()) return false;

        char[] charArray = text.toCharArray();
        boolean matchBlackWord = false;
        LinkedList<String> possibleMatches = new LinkedList<>();

        for (int i = 0; i < charArray.length; i++) {
            TrieNode currentNode = wordTrie.root;
            StringBuilder currentWord = new StringBuilder();
            for (int j = i; currentNode != null && j < charArray.length; j++) {
                char currentChar = Character.toLowerCase(charArray[j]);
                currentNode = currentNode.children.get(currentChar);
                currentWord.append(currentChar);
                if (currentNode != null && currentNode.endOfWord) {
                    possibleMatches.add(currentWord.toString());
                }
            }

            while (!possibleMatches.isEmpty()) {
                String tempStr = possibleMatches.pollLast();
                if (tempStr == null || tempStr.isEmpty()) continue;

                int j = i + tempStr.length() - 1;

                if ((i == 0 || isSeparator(charArray[i - 1])) && (j == charArray.length - 1
                        || isSeparator(charArray[j + 1]))) {
                    matchBlackWord = true;
                } else if (i == 0 || isSeparator(charArray[i - 1])) {// 前缀词：在开头或前面是分隔符
                    matchBlackWord = !prefixWords.contains(tempStr);
                } else if (j == charArray.length - 1 || isSeparator(charArray[j + 1])) {// 后缀词：在结尾或后面是分隔符
                    matchBlackWord = !suffixWords.contains(tempStr);
                } else {// 中间词
                    matchBlackWord = !infixWords.contains(tempStr);
                }

                if (matchBlackWord) {
                    return true;
                }
            }
        }

        return false;
    }

    // 调试日志，当前不输出
    private void debugLog(String text) {
    }

    public boolean isValidText(String text) {
        // Empty text passes. Otherwise text fails when either the original or its removeSymbols
        // form holds a counted match. The second check catches words split by symbols or Latin
        // letters: with "坏人" listed, "坏.人" is missed by the first check, then becomes "坏人" and
        // fails.
        if (TextUtils.isEmpty(text)) return true;

        if (containsBlackWord(text)) return false;

        String newText = removeSymbols(text);
        // Text passes when removeSymbols leaves nothing, or returns null after an exception.
        if (TextUtils.isEmpty(newText)) return true;

        return !containsBlackWord(newText);
    }

    public void checkText(String text, FilterCallback callback) {
        // Makes the same decisions as isValidText, reported through the callback on the calling
        // thread; each path calls exactly one of onPass or onBlocked.
        if (TextUtils.isEmpty(text)) {
            callback.onPass();
            return;
        }

        if (containsBlackWord(text)) {
            callback.onBlocked();
            return;
        }

        String newText = removeSymbols(text);
        if (TextUtils.isEmpty(newText)) {
            callback.onPass();
            return;
        }

        if (containsBlackWord(newText)) {
            callback.onBlocked();
        } else {
            callback.onPass();
        }
    }

    public interface FilterCallback {
        void onPass();

        void onBlocked();
    }

}
