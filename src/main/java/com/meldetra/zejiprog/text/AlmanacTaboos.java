/*
 * Produces HTML lists of day-by-day notes for building, burial, household and wedding choices,
 * each list covering one month window of a given year. Every month method follows one path. It
 * picks the next month branch and calls AlmanacData.loadDate twice, reading first the start date
 * and day cycle and then the end date from AlmanacData's static fields. It then walks the days
 * between with CalendarConverter, appending for each day the date, part of a lunar label, a cycle
 * value and a note from one AlmanacData method. CalendarConverter.lunarDay is read as shared
 * static state after each day's conversions, so the order of calls inside the loop matters. The
 * wedding method instead filters a list of 50 dates filled by AlmanacData.loadDates, and the stove
 * method ends with a block chosen by the branch.
 */
package com.meldetra.zejiprog.text;

import java.util.Calendar;
import java.util.Date;

/**
 * 按月列出各类择日事项的逐日忌例，返回 HTML 片段。
 * 每月自本月月建的起始日起，到下一月建（遇寅则取次年）的起始日止。
 */
public class AlmanacTaboos {

    /**
     * Mill-install taboos for the month of the given branch. The year picks both the loaded dates
     * and the table passed to millInstallNote. Each row ends with dateSuffix, and the 四离绝 marker
     * is added for four of the branches.
     */
    public static String listMillInstallDays(int year, String branch) {
        int mdz;
        int i;
        // branchIndex gives the month's branch position. Adding one and wrapping modulo 12 picks
        // the following branch, and a result of 0 becomes 12, so branches is read at indices 1
        // through 12 and never at 0. For example an index of 11 gives (11 + 1) % 12 = 0, so mdz =
        // 12; an index of 4 gives mdz = 5.
        int ydzn = AlmanacTables.branchIndex(branch);
        int mdzn = (ydzn + 1) % 12;
        if (mdzn == 0) {
            mdz = 12;
        } else {
            mdz = mdzn;
        }
        String startmonth = AlmanacTables.branches[mdz];
        // loadDate leaves its results in the static fields currentDate and dayCycle, so both are
        // copied right after this call. The second loadDate below is followed by another read of
        // currentDate; without this copy the start date would already be replaced by the end date.
        AlmanacData.loadDate(year, branch);
        String tstart  = AlmanacData.currentDate;
        // sfbhgza is the base that cycleAt counts from. It comes from the start month's load, so
        // every offset in the loop is measured from the start date.
        String sfbhgza = AlmanacData.dayCycle;
        // The next month's start is loaded from the same year unless the next branch is 寅, which
        // is loaded for year + 1. A month whose successor is 寅 therefore ends in the following
        // year's data.
        if (!startmonth.equals("寅")) {
            AlmanacData.loadDate(year, startmonth);
        } else {
            AlmanacData.loadDate(year + 1, startmonth);
        }
        String tend = AlmanacData.currentDate;
        // currentDate is read as month/day/year: element 2 is the year, element 0 the month,
        // element 1 the day. A string with fewer than three parts throws
        // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
        String[] tdatestart = AlmanacTables.split(tstart, "/");
        int syear  = Integer.parseInt(tdatestart[2]);
        int smonth = Integer.parseInt(tdatestart[0]);
        int sday   = Integer.parseInt(tdatestart[1]);
        Calendar startday = CalendarConverter.create(syear, smonth, sday);
        String[] tdateend = AlmanacTables.split(tend, "/");
        // tdis is the day count from start to end as daysBetween reports it, narrowed to int. It
        // fixes how many rows the loop writes; a count of zero or less leaves only the header.
        int tdis = (int) CalendarConverter.daysBetween(syear, smonth, sday,
                Integer.parseInt(tdateend[2]),
                Integer.parseInt(tdateend[0]),
                Integer.parseInt(tdateend[1]));
        String str = "<font color=\"#FFFF00\">本月各日安碓忌例如下：</font>";
        // Row i uses offset i - 2 for both the date and the cycle value. The first row (i = 1) is
        // therefore the day before the loaded start date, and the last is at offset tdis - 2; with
        // tdis = 30 the rows run from offset -1 to 28. Sharing the offset keeps each date paired
        // with its own cycle value.
        for (i = 1; i <= tdis; i++) {
            Date date = CalendarConverter.addDays(startday, i - 2);
            String gza  = AlmanacData.cycleAt(sfbhgza, i - 2);
            // The lunar and day labels are computed from the year, month and day read back out of
            // the Date.
            String gzn  = CalendarConverter.lunarLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            String mansion = CalendarConverter.dayLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            // substring(5) keeps the lunar label from its sixth character on. A label of exactly
            // five characters yields an empty string, and a shorter one throws
            // StringIndexOutOfBoundsException.
            str += "<br>" + CalendarConverter.formatDate(date) + " (" + gzn.substring(5) + ") " + gza + "：";
            // CalendarConverter.lunarDay is a static field, not a value returned by any call here.
            // It is read after the two label conversions for this date, so the note receives
            // whatever those conversions left in it. Moving those calls, or running another
            // conversion in between, changes the value passed.
            str += AlmanacData.millInstallNote(AlmanacData.tableFor(year), branch, gza,
                    CalendarConverter.lunarDay, mansion);
            str += AlmanacData.dateSuffix(CalendarConverter.formatDate(date));
        }
        // For 丑, 辰, 未 and 戌 the marker is appended once, after the last row and with no <br>
        // before it. The test uses the requested branch, not startmonth.
        if (branch.equals("丑") || branch.equals("辰") || branch.equals("未") || branch.equals("戌")) {
            str += "四离绝（忌勿用）";
        }
        return str;
    }

    /**
     * Burial list. Each note depends only on the cycle value through burialNote, so no day label
     * is computed and no dateSuffix is added. A fixed closing remark ends the list.
     */
    public static String listBurialDays(int year, String branch, String time) {
        int mdz;
        int i;
        int ydzn = AlmanacTables.branchIndex(branch);
        int mdzn = (ydzn + 1) % 12;
        if (mdzn == 0) {
            mdz = 12;
        } else {
            mdz = mdzn;
        }
        String startmonth = AlmanacTables.branches[mdz];
        // As in every month list, the start date and cycle are copied before the end month is
        // loaded into the same static fields.
        AlmanacData.loadDate(year, branch);
        String tstart  = AlmanacData.currentDate;
        String sfbhgza = AlmanacData.dayCycle;
        if (!startmonth.equals("寅")) {
            AlmanacData.loadDate(year, startmonth);
        } else {
            AlmanacData.loadDate(year + 1, startmonth);
        }
        String tend = AlmanacData.currentDate;
        String[] tdatestart = AlmanacTables.split(tstart, "/");
        int syear  = Integer.parseInt(tdatestart[2]);
        int smonth = Integer.parseInt(tdatestart[0]);
        int sday   = Integer.parseInt(tdatestart[1]);
        Calendar startday = CalendarConverter.create(syear, smonth, sday);
        String[] tdateend = AlmanacTables.split(tend, "/");
        int tdis = (int) CalendarConverter.daysBetween(syear, smonth, sday,
                Integer.parseInt(tdateend[2]),
                Integer.parseInt(tdateend[0]),
                Integer.parseInt(tdateend[1]));
        String str = "<font color=\"#FFFF00\">本月各日安葬的呼如下：</font>";
        for (i = 1; i <= tdis; i++) {
            // The same offset i - 2 applies: the first row is the day before the loaded start
            // date.
            Date date = CalendarConverter.addDays(startday, i - 2);
            String gza = AlmanacData.cycleAt(sfbhgza, i - 2);
            String gzn = CalendarConverter.lunarLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            str += "<br>" + CalendarConverter.formatDate(date) + " (" + gzn.substring(5) + ") " + gza + "：";
            str += AlmanacData.burialNote(gza);
        }
        // The closing remark is added for every branch, and this list never gets the 四离绝 marker.
        str += "<br>此的呼之人惟忌入殓、移柩、安葬之时少避片刻，至于修坟添葬以及他事则不忌也。<br>";
        return str;
    }

    /**
     * Fire-dispatch taboos. fireDispatchNote gets the branch, cycle value, lunar day and day
     * label, but no year table, unlike the mill list.
     */
    public static String listFireDispatchDays(int year, String branch) {
        int mdz;
        int i;
        int ydzn = AlmanacTables.branchIndex(branch);
        int mdzn = (ydzn + 1) % 12;
        if (mdzn == 0) {
            mdz = 12;
        } else {
            mdz = mdzn;
        }
        String startmonth = AlmanacTables.branches[mdz];
        AlmanacData.loadDate(year, branch);
        String tstart  = AlmanacData.currentDate;
        String sfbhgza = AlmanacData.dayCycle;
        if (!startmonth.equals("寅")) {
            AlmanacData.loadDate(year, startmonth);
        } else {
            AlmanacData.loadDate(year + 1, startmonth);
        }
        String tend = AlmanacData.currentDate;
        String[] tdatestart = AlmanacTables.split(tstart, "/");
        int syear  = Integer.parseInt(tdatestart[2]);
        int smonth = Integer.parseInt(tdatestart[0]);
        int sday   = Integer.parseInt(tdatestart[1]);
        Calendar startday = CalendarConverter.create(syear, smonth, sday);
        String[] tdateend = AlmanacTables.split(tend, "/");
        int tdis = (int) CalendarConverter.daysBetween(syear, smonth, sday,
                Integer.parseInt(tdateend[2]),
                Integer.parseInt(tdateend[0]),
                Integer.parseInt(tdateend[1]));
        String str = "<font color=\"#FFFF00\">本月各日避宅出火忌例如下：</font>";
        for (i = 1; i <= tdis; i++) {
            Date date = CalendarConverter.addDays(startday, i - 2);
            String gza  = AlmanacData.cycleAt(sfbhgza, i - 2);
            String gzn  = CalendarConverter.lunarLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            String mansion = CalendarConverter.dayLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            str += "<br>" + CalendarConverter.formatDate(date) + " (" + gzn.substring(5) + ") " + gza + "：";
            // lunarDay is read here after dayLabelOf, the last conversion run for this date.
            str += AlmanacData.fireDispatchNote(branch, gza, CalendarConverter.lunarDay, mansion);
            str += AlmanacData.dateSuffix(CalendarConverter.formatDate(date));
        }
        if (branch.equals("丑") || branch.equals("辰") || branch.equals("未") || branch.equals("戌")) {
            str += "四离绝（忌勿用）";
        }
        return str;
    }

    /**
     * Burial taboos. Each row ends with pairNote(time, gza) instead of dateSuffix, so the caller's
     * time string shapes every row; no 四离绝 marker is added.
     */
    public static String listBurialTabooDays(int year, String branch, String time) {
        int mdz;
        int i;
        int ydzn = AlmanacTables.branchIndex(branch);
        int mdzn = (ydzn + 1) % 12;
        if (mdzn == 0) {
            mdz = 12;
        } else {
            mdz = mdzn;
        }
        String startmonth = AlmanacTables.branches[mdz];
        AlmanacData.loadDate(year, branch);
        String tstart  = AlmanacData.currentDate;
        String sfbhgza = AlmanacData.dayCycle;
        if (!startmonth.equals("寅")) {
            AlmanacData.loadDate(year, startmonth);
        } else {
            AlmanacData.loadDate(year + 1, startmonth);
        }
        String tend = AlmanacData.currentDate;
        String[] tdatestart = AlmanacTables.split(tstart, "/");
        int syear  = Integer.parseInt(tdatestart[2]);
        int smonth = Integer.parseInt(tdatestart[0]);
        int sday   = Integer.parseInt(tdatestart[1]);
        Calendar startday = CalendarConverter.create(syear, smonth, sday);
        String[] tdateend = AlmanacTables.split(tend, "/");
        int tdis = (int) CalendarConverter.daysBetween(syear, smonth, sday,
                Integer.parseInt(tdateend[2]),
                Integer.parseInt(tdateend[0]),
                Integer.parseInt(tdateend[1]));
        String str = "<font color=\"#FFFF00\">本月各日安葬忌例如下：</font>";
        for (i = 1; i <= tdis; i++) {
            Date date = CalendarConverter.addDays(startday, i - 2);
            String gza  = AlmanacData.cycleAt(sfbhgza, i - 2);
            String gzn  = CalendarConverter.lunarLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            String mansion = CalendarConverter.dayLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            str += "<br>" + CalendarConverter.formatDate(date) + " (" + gzn.substring(5) + ") " + gza + "：";
            // tableFor receives the requested year for every row, not the year of the row's own
            // date.
            str += AlmanacData.burialTabooNote(AlmanacData.tableFor(year), branch, gza,
                    CalendarConverter.lunarDay, mansion);
            // time is handed to pairNote as passed; nothing here checks it for null or empty.
            str += AlmanacData.pairNote(time, gza);
        }
        return str;
    }

    /**
     * Ground-leveling taboos through groundNote, which, like the fire list, gets no year table.
     * Rows end with dateSuffix, and the 四离绝 marker applies.
     */
    public static String listGroundLevelingDays(int year, String branch) {
        String str = "";
        int mdz;
        int i;
        int ydzn = AlmanacTables.branchIndex(branch);
        int mdzn = (ydzn + 1) % 12;
        if (mdzn == 0) {
            mdz = 12;
        } else {
            mdz = mdzn;
        }
        String startmonth = AlmanacTables.branches[mdz];
        AlmanacData.loadDate(year, branch);
        String tstart  = AlmanacData.currentDate;
        String sfbhgza = AlmanacData.dayCycle;
        if (!startmonth.equals("寅")) {
            AlmanacData.loadDate(year, startmonth);
        } else {
            AlmanacData.loadDate(year + 1, startmonth);
        }
        String tend = AlmanacData.currentDate;
        String[] tdatestart = AlmanacTables.split(tstart, "/");
        int syear  = Integer.parseInt(tdatestart[2]);
        int smonth = Integer.parseInt(tdatestart[0]);
        int sday   = Integer.parseInt(tdatestart[1]);
        Calendar startday = CalendarConverter.create(syear, smonth, sday);
        String[] tdateend = AlmanacTables.split(tend, "/");
        int tdis = (int) CalendarConverter.daysBetween(syear, smonth, sday,
                Integer.parseInt(tdateend[2]),
                Integer.parseInt(tdateend[0]),
                Integer.parseInt(tdateend[1]));
        // The header replaces the empty starting value rather than being appended to it.
        str = "<font color=\"#FFFF00\">本月各日动土平基忌例如下：</font>";
        for (i = 1; i <= tdis; i++) {
            Date date = CalendarConverter.addDays(startday, i - 2);
            String gza  = AlmanacData.cycleAt(sfbhgza, i - 2);
            String gzn  = CalendarConverter.lunarLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            String mansion = CalendarConverter.dayLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            str += "<br>" + CalendarConverter.formatDate(date) + " (" + gzn.substring(5) + ") " + gza + "：";
            // lunarDay is again the static value left by the conversions just above for this date.
            str += AlmanacData.groundNote(branch, gza, CalendarConverter.lunarDay, mansion);
            str += AlmanacData.dateSuffix(CalendarConverter.formatDate(date));
        }
        if (branch.equals("丑") || branch.equals("辰") || branch.equals("未") || branch.equals("戌")) {
            str += "四离绝（忌勿用）";
        }
        return str;
    }

    /**
     * Wedding dates are drawn from the 50 entries that loadDates leaves in AlmanacData.dates and
     * names, not from a month window. Each entry is parsed, labelled, and kept unless it equals
     * 1900-01-01 or matches one of the excluded lunar-day and day-label pairs.
     */
    public static String listWeddingDays(int year, String woman, String man) {
        int i;
        // loadDates must leave at least 50 entries in both dates and names; the loop reads indices
        // 0 to 49, and a shorter array throws.
        AlmanacData.loadDates(year, woman, man);
        String str = "<font color=\"#FFFF00\">适合结婚的吉日如下：</font><br>";
        for (i = 0; i <= 49; i++) {
            // These dates are split on '-' as year-month-day, unlike the month/day/year form read
            // from currentDate.
            String[] tdate = AlmanacTables.split(AlmanacData.dates[i], "-");
            int yea = Integer.parseInt(tdate[0]);
            int mon = Integer.parseInt(tdate[1]);
            int da  = Integer.parseInt(tdate[2]);
            String lunarLabel = CalendarConverter.lunarLabelOf(yea, mon, da);
            String mansion = CalendarConverter.dayLabelOf(yea, mon, da);
            // The 1900-01-01 test runs after the parse and both label calls, so such entries are
            // still parsed and converted before being dropped. An entry that is not a numeric
            // year-month-day string throws before reaching this test.
            if (AlmanacData.dates[i].equals("1900-01-01")) continue;
            // Each exclusion pairs the static lunarDay left by the label calls with the day label.
            // For example, lunar day 23 with 虚 drops the row, but lunar day 23 with any other
            // label, or 虚 on lunar day 22, is kept. Lunar day 15 is tested twice, once with 亢 and
            // once with 牛.
            int d = CalendarConverter.lunarDay;
            if ((d == 8 || d == 9 || d == 23 || d == 24) && mansion.equals("虚")) continue;
            if (CalendarConverter.lunarDay == 30 && mansion.equals("娄")) continue;
            if (CalendarConverter.lunarDay == 1 && mansion.equals("角")) continue;
            d = CalendarConverter.lunarDay;
            if ((d == 15 || d == 16) && mansion.equals("亢")) continue;
            if (CalendarConverter.lunarDay == 15 && mansion.equals("牛")) continue;
            // Kept rows show the stored date string, the names entry at the same index, a
            // full-width space and the whole lunar label, unlike the month lists, which drop its
            // first five characters.
            str += AlmanacData.dates[i] + " " + AlmanacData.names[i] + "　" + lunarLabel + "<br>";
        }
        return str;
    }

    /**
     * Timber-framing taboos through timberFramingNote, with no year table, plus dateSuffix per row
     * and the 四离绝 marker.
     */
    public static String listTimberFramingDays(int year, String branch) {
        int mdz;
        int i;
        int ydzn = AlmanacTables.branchIndex(branch);
        int mdzn = (ydzn + 1) % 12;
        if (mdzn == 0) {
            mdz = 12;
        } else {
            mdz = mdzn;
        }
        String startmonth = AlmanacTables.branches[mdz];
        AlmanacData.loadDate(year, branch);
        String tstart  = AlmanacData.currentDate;
        String sfbhgza = AlmanacData.dayCycle;
        if (!startmonth.equals("寅")) {
            AlmanacData.loadDate(year, startmonth);
        } else {
            AlmanacData.loadDate(year + 1, startmonth);
        }
        String tend = AlmanacData.currentDate;
        String[] tdatestart = AlmanacTables.split(tstart, "/");
        int syear  = Integer.parseInt(tdatestart[2]);
        int smonth = Integer.parseInt(tdatestart[0]);
        int sday   = Integer.parseInt(tdatestart[1]);
        Calendar startday = CalendarConverter.create(syear, smonth, sday);
        String[] tdateend = AlmanacTables.split(tend, "/");
        int tdis = (int) CalendarConverter.daysBetween(syear, smonth, sday,
                Integer.parseInt(tdateend[2]),
                Integer.parseInt(tdateend[0]),
                Integer.parseInt(tdateend[1]));
        String str = "<font color=\"#FFFF00\">本月各日伐木架马做梁忌例如下：</font>";
        for (i = 1; i <= tdis; i++) {
            Date date = CalendarConverter.addDays(startday, i - 2);
            String gza  = AlmanacData.cycleAt(sfbhgza, i - 2);
            String gzn  = CalendarConverter.lunarLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            String mansion = CalendarConverter.dayLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            // Each row starts with its own <br>, so the header needs no trailing break.
            str += "<br>" + CalendarConverter.formatDate(date) + " (" + gzn.substring(5) + ") " + gza + "：";
            str += AlmanacData.timberFramingNote(branch, gza, CalendarConverter.lunarDay, mansion);
            str += AlmanacData.dateSuffix(CalendarConverter.formatDate(date));
        }
        if (branch.equals("丑") || branch.equals("辰") || branch.equals("未") || branch.equals("戌")) {
            str += "四离绝（忌勿用）";
        }
        return str;
    }

    /**
     * Ground-breaking taboos use the year table and end every row with pairNote for the caller's
     * time, as in the burial-taboo list. No 四离绝 marker is added.
     */
    public static String listGroundBreakingTabooDays(int year, String branch, String time) {
        int mdz;
        int i;
        int ydzn = AlmanacTables.branchIndex(branch);
        int mdzn = (ydzn + 1) % 12;
        if (mdzn == 0) {
            mdz = 12;
        } else {
            mdz = mdzn;
        }
        String startmonth = AlmanacTables.branches[mdz];
        AlmanacData.loadDate(year, branch);
        String tstart  = AlmanacData.currentDate;
        String sfbhgza = AlmanacData.dayCycle;
        if (!startmonth.equals("寅")) {
            AlmanacData.loadDate(year, startmonth);
        } else {
            AlmanacData.loadDate(year + 1, startmonth);
        }
        String tend = AlmanacData.currentDate;
        String[] tdatestart = AlmanacTables.split(tstart, "/");
        int syear  = Integer.parseInt(tdatestart[2]);
        int smonth = Integer.parseInt(tdatestart[0]);
        int sday   = Integer.parseInt(tdatestart[1]);
        Calendar startday = CalendarConverter.create(syear, smonth, sday);
        String[] tdateend = AlmanacTables.split(tend, "/");
        int tdis = (int) CalendarConverter.daysBetween(syear, smonth, sday,
                Integer.parseInt(tdateend[2]),
                Integer.parseInt(tdateend[0]),
                Integer.parseInt(tdateend[1]));
        String str = "<font color=\"#FFFF00\">本月各日破土忌例如下：</font>";
        for (i = 1; i <= tdis; i++) {
            Date date = CalendarConverter.addDays(startday, i - 2);
            String gza  = AlmanacData.cycleAt(sfbhgza, i - 2);
            String gzn  = CalendarConverter.lunarLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            String mansion = CalendarConverter.dayLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            str += "<br>" + CalendarConverter.formatDate(date) + " (" + gzn.substring(5) + ") " + gza + "：";
            str += AlmanacData.groundBreakingNote(AlmanacData.tableFor(year), branch, gza,
                    CalendarConverter.lunarDay, mansion);
            str += AlmanacData.pairNote(time, gza);
        }
        return str;
    }

    /**
     * Roof-ridge taboos through roofRidgeNote with the year table, then dateSuffix; the 四离绝 marker
     * applies to the four listed branches.
     */
    public static String listRoofRidgeDays(int year, String branch) {
        int mdz;
        int i;
        int ydzn = AlmanacTables.branchIndex(branch);
        int mdzn = (ydzn + 1) % 12;
        if (mdzn == 0) {
            mdz = 12;
        } else {
            mdz = mdzn;
        }
        String startmonth = AlmanacTables.branches[mdz];
        AlmanacData.loadDate(year, branch);
        String tstart  = AlmanacData.currentDate;
        String sfbhgza = AlmanacData.dayCycle;
        if (!startmonth.equals("寅")) {
            AlmanacData.loadDate(year, startmonth);
        } else {
            AlmanacData.loadDate(year + 1, startmonth);
        }
        String tend = AlmanacData.currentDate;
        String[] tdatestart = AlmanacTables.split(tstart, "/");
        int syear  = Integer.parseInt(tdatestart[2]);
        int smonth = Integer.parseInt(tdatestart[0]);
        int sday   = Integer.parseInt(tdatestart[1]);
        Calendar startday = CalendarConverter.create(syear, smonth, sday);
        String[] tdateend = AlmanacTables.split(tend, "/");
        int tdis = (int) CalendarConverter.daysBetween(syear, smonth, sday,
                Integer.parseInt(tdateend[2]),
                Integer.parseInt(tdateend[0]),
                Integer.parseInt(tdateend[1]));
        String str = "<font color=\"#FFFF00\">本月各日盖屋合脊忌例如下：</font>";
        for (i = 1; i <= tdis; i++) {
            Date date = CalendarConverter.addDays(startday, i - 2);
            String gza  = AlmanacData.cycleAt(sfbhgza, i - 2);
            String gzn  = CalendarConverter.lunarLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            String mansion = CalendarConverter.dayLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            str += "<br>" + CalendarConverter.formatDate(date) + " (" + gzn.substring(5) + ") " + gza + "：";
            // The year table, the branch and the lunar day all come from the same sources as in
            // the other table-based notes.
            str += AlmanacData.roofRidgeNote(AlmanacData.tableFor(year), branch, gza,
                    CalendarConverter.lunarDay, mansion);
            str += AlmanacData.dateSuffix(CalendarConverter.formatDate(date));
        }
        if (branch.equals("丑") || branch.equals("辰") || branch.equals("未") || branch.equals("戌")) {
            str += "四离绝（忌勿用）";
        }
        return str;
    }

    /**
     * Grave-repair taboos through graveNote with the year table. Each row ends with pairNote for
     * the caller's time, and there is no 四离绝 marker.
     */
    public static String listGraveRepairDays(int year, String branch, String time) {
        int mdz;
        int i;
        int ydzn = AlmanacTables.branchIndex(branch);
        int mdzn = (ydzn + 1) % 12;
        if (mdzn == 0) {
            mdz = 12;
        } else {
            mdz = mdzn;
        }
        String startmonth = AlmanacTables.branches[mdz];
        AlmanacData.loadDate(year, branch);
        String tstart  = AlmanacData.currentDate;
        String sfbhgza = AlmanacData.dayCycle;
        if (!startmonth.equals("寅")) {
            AlmanacData.loadDate(year, startmonth);
        } else {
            AlmanacData.loadDate(year + 1, startmonth);
        }
        String tend = AlmanacData.currentDate;
        String[] tdatestart = AlmanacTables.split(tstart, "/");
        int syear  = Integer.parseInt(tdatestart[2]);
        int smonth = Integer.parseInt(tdatestart[0]);
        int sday   = Integer.parseInt(tdatestart[1]);
        Calendar startday = CalendarConverter.create(syear, smonth, sday);
        String[] tdateend = AlmanacTables.split(tend, "/");
        int tdis = (int) CalendarConverter.daysBetween(syear, smonth, sday,
                Integer.parseInt(tdateend[2]),
                Integer.parseInt(tdateend[0]),
                Integer.parseInt(tdateend[1]));
        String str = "<font color=\"#FFFF00\">本月各日修坟添葬忌例如下：</font>";
        for (i = 1; i <= tdis; i++) {
            Date date = CalendarConverter.addDays(startday, i - 2);
            String gza  = AlmanacData.cycleAt(sfbhgza, i - 2);
            String gzn  = CalendarConverter.lunarLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            String mansion = CalendarConverter.dayLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            str += "<br>" + CalendarConverter.formatDate(date) + " (" + gzn.substring(5) + ") " + gza + "：";
            str += AlmanacData.graveNote(AlmanacData.tableFor(year), branch, gza,
                    CalendarConverter.lunarDay, mansion);
            str += AlmanacData.pairNote(time, gza);
        }
        return str;
    }

    /**
     * Moving-in taboos through movingNote with the year table, dateSuffix per row and the 四离绝
     * marker.
     */
    public static String listMovingInDays(int year, String branch) {
        int mdz;
        int i;
        int ydzn = AlmanacTables.branchIndex(branch);
        int mdzn = (ydzn + 1) % 12;
        if (mdzn == 0) {
            mdz = 12;
        } else {
            mdz = mdzn;
        }
        String startmonth = AlmanacTables.branches[mdz];
        AlmanacData.loadDate(year, branch);
        String tstart  = AlmanacData.currentDate;
        String sfbhgza = AlmanacData.dayCycle;
        if (!startmonth.equals("寅")) {
            AlmanacData.loadDate(year, startmonth);
        } else {
            AlmanacData.loadDate(year + 1, startmonth);
        }
        String tend = AlmanacData.currentDate;
        String[] tdatestart = AlmanacTables.split(tstart, "/");
        int syear  = Integer.parseInt(tdatestart[2]);
        int smonth = Integer.parseInt(tdatestart[0]);
        int sday   = Integer.parseInt(tdatestart[1]);
        Calendar startday = CalendarConverter.create(syear, smonth, sday);
        String[] tdateend = AlmanacTables.split(tend, "/");
        int tdis = (int) CalendarConverter.daysBetween(syear, smonth, sday,
                Integer.parseInt(tdateend[2]),
                Integer.parseInt(tdateend[0]),
                Integer.parseInt(tdateend[1]));
        String str = "<font color=\"#FFFF00\">本月各日归火入宅忌例如下：</font>";
        for (i = 1; i <= tdis; i++) {
            Date date = CalendarConverter.addDays(startday, i - 2);
            String gza  = AlmanacData.cycleAt(sfbhgza, i - 2);
            String gzn  = CalendarConverter.lunarLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            String mansion = CalendarConverter.dayLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            str += "<br>" + CalendarConverter.formatDate(date) + " (" + gzn.substring(5) + ") " + gza + "：";
            str += AlmanacData.movingNote(AlmanacData.tableFor(year), branch, gza,
                    CalendarConverter.lunarDay, mansion);
            str += AlmanacData.dateSuffix(CalendarConverter.formatDate(date));
        }
        if (branch.equals("丑") || branch.equals("辰") || branch.equals("未") || branch.equals("戌")) {
            str += "四离绝（忌勿用）";
        }
        return str;
    }

    /**
     * Foundation-stone taboos through stoneNote, which, like groundNote, gets no year table;
     * dateSuffix and the 四离绝 marker follow as in the other construction lists.
     */
    public static String listFoundationStoneDays(int year, String branch) {
        int mdz;
        int i;
        int ydzn = AlmanacTables.branchIndex(branch);
        int mdzn = (ydzn + 1) % 12;
        if (mdzn == 0) {
            mdz = 12;
        } else {
            mdz = mdzn;
        }
        String startmonth = AlmanacTables.branches[mdz];
        AlmanacData.loadDate(year, branch);
        String tstart  = AlmanacData.currentDate;
        String sfbhgza = AlmanacData.dayCycle;
        if (!startmonth.equals("寅")) {
            AlmanacData.loadDate(year, startmonth);
        } else {
            AlmanacData.loadDate(year + 1, startmonth);
        }
        String tend = AlmanacData.currentDate;
        String[] tdatestart = AlmanacTables.split(tstart, "/");
        int syear  = Integer.parseInt(tdatestart[2]);
        int smonth = Integer.parseInt(tdatestart[0]);
        int sday   = Integer.parseInt(tdatestart[1]);
        Calendar startday = CalendarConverter.create(syear, smonth, sday);
        String[] tdateend = AlmanacTables.split(tend, "/");
        int tdis = (int) CalendarConverter.daysBetween(syear, smonth, sday,
                Integer.parseInt(tdateend[2]),
                Integer.parseInt(tdateend[0]),
                Integer.parseInt(tdateend[1]));
        String str = "<font color=\"#FFFF00\">本月各日起基定磉忌例如下：</font>";
        for (i = 1; i <= tdis; i++) {
            Date date = CalendarConverter.addDays(startday, i - 2);
            String gza  = AlmanacData.cycleAt(sfbhgza, i - 2);
            String gzn  = CalendarConverter.lunarLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            String mansion = CalendarConverter.dayLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            str += "<br>" + CalendarConverter.formatDate(date) + " (" + gzn.substring(5) + ") " + gza + "：";
            str += AlmanacData.stoneNote(branch, gza, CalendarConverter.lunarDay, mansion);
            str += AlmanacData.dateSuffix(CalendarConverter.formatDate(date));
        }
        if (branch.equals("丑") || branch.equals("辰") || branch.equals("未") || branch.equals("戌")) {
            str += "四离绝（忌勿用）";
        }
        return str;
    }

    /**
     * Hour settings for each day. A day is a block: a line with the date, lunar label tail and
     * cycle value, then hourNote, then a blank line. hourFooter closes the list once. No day label
     * or lunar day is used, and branch only selects the window.
     */
    public static String listHourFixingDays(int year, String branch) {
        int mdz;
        int i;
        int ydzn = AlmanacTables.branchIndex(branch);
        int mdzn = (ydzn + 1) % 12;
        if (mdzn == 0) {
            mdz = 12;
        } else {
            mdz = mdzn;
        }
        String startmonth = AlmanacTables.branches[mdz];
        AlmanacData.loadDate(year, branch);
        String tstart  = AlmanacData.currentDate;
        String sfbhgza = AlmanacData.dayCycle;
        if (!startmonth.equals("寅")) {
            AlmanacData.loadDate(year, startmonth);
        } else {
            AlmanacData.loadDate(year + 1, startmonth);
        }
        String tend = AlmanacData.currentDate;
        String[] tdatestart = AlmanacTables.split(tstart, "/");
        int syear  = Integer.parseInt(tdatestart[2]);
        int smonth = Integer.parseInt(tdatestart[0]);
        int sday   = Integer.parseInt(tdatestart[1]);
        Calendar startday = CalendarConverter.create(syear, smonth, sday);
        String[] tdateend = AlmanacTables.split(tend, "/");
        int tdis = (int) CalendarConverter.daysBetween(syear, smonth, sday,
                Integer.parseInt(tdateend[2]),
                Integer.parseInt(tdateend[0]),
                Integer.parseInt(tdateend[1]));
        // The header ends with <br> because rows here end with their own breaks instead of
        // starting with one.
        String str = "<font color=\"#FFFF00\">本月各日时辰定局如下：</font><br>";
        for (i = 1; i <= tdis; i++) {
            Date date = CalendarConverter.addDays(startday, i - 2);
            String gza = AlmanacData.cycleAt(sfbhgza, i - 2);
            String gzn = CalendarConverter.lunarLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            // The lunar label tail appears here without the parentheses used in the other lists.
            str += CalendarConverter.formatDate(date) + " " + gzn.substring(5) + " " + gza + "<br>";
            str += AlmanacData.hourNote(gza);
            str += "<br><br>";
        }
        // The footer is appended even when tdis yields no rows.
        str += AlmanacData.hourFooter();
        return str;
    }

    /**
     * Pillar-and-beam taboos through pillarNote with the year table, dateSuffix and the 四离绝
     * marker.
     */
    public static String listPillarBeamRaisingDays(int year, String branch) {
        int mdz;
        int i;
        int ydzn = AlmanacTables.branchIndex(branch);
        int mdzn = (ydzn + 1) % 12;
        if (mdzn == 0) {
            mdz = 12;
        } else {
            mdz = mdzn;
        }
        String startmonth = AlmanacTables.branches[mdz];
        AlmanacData.loadDate(year, branch);
        String tstart  = AlmanacData.currentDate;
        String sfbhgza = AlmanacData.dayCycle;
        if (!startmonth.equals("寅")) {
            AlmanacData.loadDate(year, startmonth);
        } else {
            AlmanacData.loadDate(year + 1, startmonth);
        }
        String tend = AlmanacData.currentDate;
        String[] tdatestart = AlmanacTables.split(tstart, "/");
        int syear  = Integer.parseInt(tdatestart[2]);
        int smonth = Integer.parseInt(tdatestart[0]);
        int sday   = Integer.parseInt(tdatestart[1]);
        Calendar startday = CalendarConverter.create(syear, smonth, sday);
        String[] tdateend = AlmanacTables.split(tend, "/");
        int tdis = (int) CalendarConverter.daysBetween(syear, smonth, sday,
                Integer.parseInt(tdateend[2]),
                Integer.parseInt(tdateend[0]),
                Integer.parseInt(tdateend[1]));
        String str = "<font color=\"#FFFF00\">本月各日竖柱上梁忌例如下：</font>";
        for (i = 1; i <= tdis; i++) {
            Date date = CalendarConverter.addDays(startday, i - 2);
            String gza  = AlmanacData.cycleAt(sfbhgza, i - 2);
            String gzn  = CalendarConverter.lunarLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            String mansion = CalendarConverter.dayLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            str += "<br>" + CalendarConverter.formatDate(date) + " (" + gzn.substring(5) + ") " + gza + "：";
            str += AlmanacData.pillarNote(AlmanacData.tableFor(year), branch, gza,
                    CalendarConverter.lunarDay, mansion);
            str += AlmanacData.dateSuffix(CalendarConverter.formatDate(date));
        }
        if (branch.equals("丑") || branch.equals("辰") || branch.equals("未") || branch.equals("戌")) {
            str += "四离绝（忌勿用）";
        }
        return str;
    }

    /**
     * House-building taboos where houseNote takes only the branch and the cycle value. Rows end
     * with <br> rather than starting with one, and there is no dateSuffix and no marker.
     */
    public static String listHouseBuildingDays(int year, String branch) {
        int mdz;
        int i;
        int ydzn = AlmanacTables.branchIndex(branch);
        int mdzn = (ydzn + 1) % 12;
        if (mdzn == 0) {
            mdz = 12;
        } else {
            mdz = mdzn;
        }
        String startmonth = AlmanacTables.branches[mdz];
        AlmanacData.loadDate(year, branch);
        String tstart  = AlmanacData.currentDate;
        String sfbhgza = AlmanacData.dayCycle;
        if (!startmonth.equals("寅")) {
            AlmanacData.loadDate(year, startmonth);
        } else {
            AlmanacData.loadDate(year + 1, startmonth);
        }
        String tend = AlmanacData.currentDate;
        String[] tdatestart = AlmanacTables.split(tstart, "/");
        int syear  = Integer.parseInt(tdatestart[2]);
        int smonth = Integer.parseInt(tdatestart[0]);
        int sday   = Integer.parseInt(tdatestart[1]);
        Calendar startday = CalendarConverter.create(syear, smonth, sday);
        String[] tdateend = AlmanacTables.split(tend, "/");
        int tdis = (int) CalendarConverter.daysBetween(syear, smonth, sday,
                Integer.parseInt(tdateend[2]),
                Integer.parseInt(tdateend[0]),
                Integer.parseInt(tdateend[1]));
        String str = "<font color=\"#FFFF00\">本月各日造宅忌例如下：</font><br>";
        for (i = 1; i <= tdis; i++) {
            Date date = CalendarConverter.addDays(startday, i - 2);
            String gza = AlmanacData.cycleAt(sfbhgza, i - 2);
            String gzn = CalendarConverter.lunarLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            // No day label is computed in this list, so lunarDay is not consulted.
            str += CalendarConverter.formatDate(date) + " (" + gzn.substring(5) + ") " + gza + "：";
            str += AlmanacData.houseNote(branch, gza) + "<br>";
        }
        return str;
    }

    /**
     * Stove-making taboos through stoveNote with the year table, then the 四离绝 marker for four
     * branches, then a block of eight labelled direction entries chosen by the branch.
     */
    public static String listStoveMakingDays(int year, String branch) {
        int mdz;
        int i;
        int ydzn = AlmanacTables.branchIndex(branch);
        int mdzn = (ydzn + 1) % 12;
        if (mdzn == 0) {
            mdz = 12;
        } else {
            mdz = mdzn;
        }
        String startmonth = AlmanacTables.branches[mdz];
        AlmanacData.loadDate(year, branch);
        String tstart  = AlmanacData.currentDate;
        String sfbhgza = AlmanacData.dayCycle;
        if (!startmonth.equals("寅")) {
            AlmanacData.loadDate(year, startmonth);
        } else {
            AlmanacData.loadDate(year + 1, startmonth);
        }
        String tend = AlmanacData.currentDate;
        String[] tdatestart = AlmanacTables.split(tstart, "/");
        int syear  = Integer.parseInt(tdatestart[2]);
        int smonth = Integer.parseInt(tdatestart[0]);
        int sday   = Integer.parseInt(tdatestart[1]);
        Calendar startday = CalendarConverter.create(syear, smonth, sday);
        String[] tdateend = AlmanacTables.split(tend, "/");
        int tdis = (int) CalendarConverter.daysBetween(syear, smonth, sday,
                Integer.parseInt(tdateend[2]),
                Integer.parseInt(tdateend[0]),
                Integer.parseInt(tdateend[1]));
        String str = "<font color=\"#FFFF00\">本月各日作灶忌例如下：</font>";
        for (i = 1; i <= tdis; i++) {
            Date date = CalendarConverter.addDays(startday, i - 2);
            String gza  = AlmanacData.cycleAt(sfbhgza, i - 2);
            String gzn  = CalendarConverter.lunarLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            String mansion = CalendarConverter.dayLabelOf(CalendarConverter.yearOf(date),
                    CalendarConverter.monthOf(date),
                    CalendarConverter.dayOf(date));
            str += "<br>" + CalendarConverter.formatDate(date) + " (" + gzn.substring(5) + ") " + gza + "：";
            str += AlmanacData.stoveNote(AlmanacData.tableFor(year), branch, gza,
                    CalendarConverter.lunarDay, mansion);
            str += AlmanacData.dateSuffix(CalendarConverter.formatDate(date));
        }
        if (branch.equals("丑") || branch.equals("辰") || branch.equals("未") || branch.equals("戌")) {
            str += "四离绝（忌勿用）";
        }
        // The twelve tests are independent ifs on the same branch, so at most one block is added,
        // and a branch outside these twelve adds none. Each block starts with <br>, so it begins
        // on a new line after the last row or the marker, and holds two lines of four entries.
        if (branch.equals("寅")) {
            str += "<br>天仓方(亥) 地仓方(午) 壬仓方(未) 天德方(丁)<br>月德方(丙) 亭部方(未) 极富方(午) 生气方(子)<br>";
        }
        if (branch.equals("卯")) {
            str += "<br>天仓方(子) 地仓方(申) 壬仓方(辰) 天德方(坤)<br>月德方(甲) 亭部方(申) 极富方(未) 生气方(丑)<br>";
        }
        if (branch.equals("辰")) {
            str += "<br>天仓方(丑) 地仓方(亥) 壬仓方(丑) 天德方(壬)<br>月德方(壬) 亭部方(酉) 极富方(申) 生气方(寅)<br>";
        }
        if (branch.equals("巳")) {
            str += "<br>天仓方(寅) 地仓方(辰) 壬仓方(戌) 天德方(辛)<br>月德方(庚) 亭部方(戌) 极富方(酉) 生气方(卯)<br>";
        }
        if (branch.equals("午")) {
            str += "<br>天仓方(卯) 地仓方(丑) 壬仓方(未) 天德方(乾)<br>月德方(丙) 亭部方(亥) 极富方(戌) 生气方(辰)<br>";
        }
        if (branch.equals("未")) {
            str += "<br>天仓方(辰) 地仓方(寅) 壬仓方(辰) 天德方(甲)<br>月德方(甲) 亭部方(子) 极富方(亥) 生气方(巳)<br>";
        }
        if (branch.equals("申")) {
            str += "<br>天仓方(巳) 地仓方(巳) 壬仓方(丑) 天德方(癸)<br>月德方(壬) 亭部方(丑) 极富方(子) 生气方(午)<br>";
        }
        if (branch.equals("酉")) {
            str += "<br>天仓方(午) 地仓方(辰) 壬仓方(戌) 天德方(艮)<br>月德方(庚) 亭部方(寅) 极富方(丑) 生气方(未)<br>";
        }
        if (branch.equals("戌")) {
            str += "<br>天仓方(未) 地仓方(午) 壬仓方(未) 天德方(丙)<br>月德方(丙) 亭部方(卯) 极富方(寅) 生气方(申)<br>";
        }
        if (branch.equals("亥")) {
            str += "<br>天仓方(申) 地仓方(酉) 壬仓方(辰) 天德方(乙)<br>月德方(甲) 亭部方(辰) 极富方(卯) 生气方(酉)<br>";
        }
        if (branch.equals("子")) {
            str += "<br>天仓方(酉) 地仓方(巳) 壬仓方(丑) 天德方(巽)<br>月德方(壬) 亭部方(巳) 极富方(辰) 生气方(戌)<br>";
        }
        if (branch.equals("丑")) {
            str += "<br>天仓方(戌) 地仓方(辰) 壬仓方(戌) 天德方(庚)<br>月德方(庚) 亭部方(午) 极富方(巳) 生气方(亥)<br>";
        }
        return str;
    }

}
