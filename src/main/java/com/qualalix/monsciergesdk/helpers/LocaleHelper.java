/*
 * Maps lowercase two-letter country codes to international dialing prefixes, and reports the
 * language, the country and a combined language-country string taken from the JVM default Locale.
 * Three protected static fields cache the Locale values. getLanguage and getCountry each fill
 * their field on the first call that finds it blank. getCulture joins the results of those two
 * getters and then caches the joined string, so a later change of default Locale is not picked up.
 * The no-argument getInternationalPhoneCountryCode passes getCountry into the one-argument
 * overload, which lowercases its input and walks an if-else chain against the COUNTRY_ constants,
 * returning the paired INTERNATIONAL_PHONE_COUNTRY_CODE_ constant or null.
 */
package com.qualalix.monsciergesdk.helpers;

import java.util.Locale;

/**
 * Abstract and made only of static members, so callers use it through the class name and never
 * need an instance. A subclass gains access to the protected cache fields below and can assign
 * them before the getters run, which makes the getters return those values instead of reading
 * Locale.
 */
public abstract class LocaleHelper
{
	/**
	 * Lowercase two-letter ISO 3166 alpha-2 country codes. They are lowercase to match the input
	 * of getInternationalPhoneCountryCode after it lowercases its argument. Locale.getCountry
	 * reports uppercase codes such as "US", so comparing that output with these constants through
	 * equals, without lowering it first, finds no match. Each constant in this block pairs by
	 * suffix with an INTERNATIONAL_PHONE_COUNTRY_CODE_ constant of the same suffix, and the lookup
	 * chain has one branch per pair. Adding a country therefore takes three edits: a COUNTRY_
	 * constant, a phone constant and a branch in the chain.
	 */
	public static final String COUNTRY_AD = "ad";
	public static final String COUNTRY_AE = "ae";
	public static final String COUNTRY_AF = "af";
	public static final String COUNTRY_AL = "al";
	public static final String COUNTRY_AM = "am";
	public static final String COUNTRY_AN = "an";
	public static final String COUNTRY_AO = "ao";
	public static final String COUNTRY_AQ = "aq";
	public static final String COUNTRY_AR = "ar";
	public static final String COUNTRY_AT = "at";
	public static final String COUNTRY_AU = "au";
	public static final String COUNTRY_AW = "aw";
	public static final String COUNTRY_AZ = "az";
	public static final String COUNTRY_BA = "ba";
	public static final String COUNTRY_BD = "bd";
	public static final String COUNTRY_BE = "be";
	public static final String COUNTRY_BF = "bf";
	public static final String COUNTRY_BG = "bg";
	public static final String COUNTRY_BH = "bh";
	public static final String COUNTRY_BI = "bi";
	public static final String COUNTRY_BJ = "bj";
	public static final String COUNTRY_BL = "bl";
	public static final String COUNTRY_BN = "bn";
	public static final String COUNTRY_BO = "bo";
	public static final String COUNTRY_BR = "br";
	public static final String COUNTRY_BT = "bt";
	public static final String COUNTRY_BW = "bw";
	public static final String COUNTRY_BY = "by";
	public static final String COUNTRY_BZ = "bz";
	/**
	 * COUNTRY_CA, COUNTRY_PR and COUNTRY_US are distinct here, but their phone constants further
	 * down all hold "1". A country code can therefore be turned into a prefix, but a prefix cannot
	 * be turned back into a single country code.
	 */
	public static final String COUNTRY_CA = "ca";
	public static final String COUNTRY_CC = "cc";
	public static final String COUNTRY_CD = "cd";
	public static final String COUNTRY_CF = "cf";
	public static final String COUNTRY_CG = "cg";
	public static final String COUNTRY_CH = "ch";
	public static final String COUNTRY_CI = "ci";
	public static final String COUNTRY_CK = "ck";
	public static final String COUNTRY_CL = "cl";
	public static final String COUNTRY_CM = "cm";
	public static final String COUNTRY_CN = "cn";
	/**
	 * Colombia
	 */
	public static final String COUNTRY_CO = "co";
	public static final String COUNTRY_CR = "cr";
	public static final String COUNTRY_CU = "cu";
	public static final String COUNTRY_CV = "cv";
	public static final String COUNTRY_CX = "cx";
	public static final String COUNTRY_CY = "cy";
	public static final String COUNTRY_CZ = "cz";
	/**
	 * Germany
	 */
	public static final String COUNTRY_DE = "de";
	public static final String COUNTRY_DJ = "dj";
	public static final String COUNTRY_DK = "dk";
	public static final String COUNTRY_DZ = "dz";
	public static final String COUNTRY_EC = "ec";
	public static final String COUNTRY_EE = "ee";
	public static final String COUNTRY_EG = "eg";
	public static final String COUNTRY_ER = "er";
	/**
	 * Spain
	 */
	public static final String COUNTRY_ES = "es";
	public static final String COUNTRY_ET = "et";
	public static final String COUNTRY_FI = "fi";
	public static final String COUNTRY_FJ = "fj";
	public static final String COUNTRY_FK = "fk";
	public static final String COUNTRY_FM = "fm";
	public static final String COUNTRY_FO = "fo";
	public static final String COUNTRY_FR = "fr";
	public static final String COUNTRY_GA = "ga";
	/**
	 * Paired with INTERNATIONAL_PHONE_COUNTRY_CODE_GB, whose value "44" is also held by
	 * INTERNATIONAL_PHONE_COUNTRY_CODE_IM. Two different inputs, "gb" and "im", thus produce the
	 * same lookup result.
	 */
	public static final String COUNTRY_GB = "gb";
	public static final String COUNTRY_GE = "ge";
	public static final String COUNTRY_GH = "gh";
	public static final String COUNTRY_GI = "gi";
	public static final String COUNTRY_GL = "gl";
	public static final String COUNTRY_GM = "gm";
	public static final String COUNTRY_GN = "gn";
	public static final String COUNTRY_GQ = "gq";
	/**
	 * Greece
	 */
	public static final String COUNTRY_GR = "gr";
	/**
	 * Guatemala
	 */
	public static final String COUNTRY_GT = "gt";
	public static final String COUNTRY_GW = "gw";
	public static final String COUNTRY_GY = "gy";
	public static final String COUNTRY_HK = "hk";
	/**
	 * Honduras
	 */
	public static final String COUNTRY_HN = "hn";
	public static final String COUNTRY_HR = "hr";
	/**
	 * Haiti
	 */
	public static final String COUNTRY_HT = "ht";
	public static final String COUNTRY_HU = "hu";
	/**
	 * Indonesia
	 */
	public static final String COUNTRY_ID = "id";
	public static final String COUNTRY_IE = "ie";
	public static final String COUNTRY_IL = "il";
	public static final String COUNTRY_IM = "im";
	public static final String COUNTRY_IN = "in";
	public static final String COUNTRY_IQ = "iq";
	public static final String COUNTRY_IR = "ir";
	/**
	 * Italy
	 */
	public static final String COUNTRY_IT = "it";
	public static final String COUNTRY_JO = "jo";
	/**
	 * Japan
	 */
	public static final String COUNTRY_JP = "jp";
	public static final String COUNTRY_KE = "ke";
	public static final String COUNTRY_KG = "kg";
	public static final String COUNTRY_KH = "kh";
	public static final String COUNTRY_KI = "ki";
	public static final String COUNTRY_KM = "km";
	public static final String COUNTRY_KP = "kp";
	public static final String COUNTRY_KR = "kr";
	public static final String COUNTRY_KW = "kw";
	public static final String COUNTRY_KZ = "kz";
	public static final String COUNTRY_LA = "la";
	public static final String COUNTRY_LB = "lb";
	public static final String COUNTRY_LI = "li";
	public static final String COUNTRY_LK = "lk";
	public static final String COUNTRY_LR = "lr";
	public static final String COUNTRY_LS = "ls";
	public static final String COUNTRY_LT = "lt";
	public static final String COUNTRY_LU = "lu";
	public static final String COUNTRY_LV = "lv";
	public static final String COUNTRY_LY = "ly";
	public static final String COUNTRY_MA = "ma";
	public static final String COUNTRY_MC = "mc";
	public static final String COUNTRY_MD = "md";
	public static final String COUNTRY_ME = "me";
	public static final String COUNTRY_MG = "mg";
	public static final String COUNTRY_MH = "mh";
	public static final String COUNTRY_MK = "mk";
	public static final String COUNTRY_ML = "ml";
	public static final String COUNTRY_MM = "mm";
	public static final String COUNTRY_MN = "mn";
	public static final String COUNTRY_MO = "mo";
	public static final String COUNTRY_MR = "mr";
	public static final String COUNTRY_MT = "mt";
	public static final String COUNTRY_MU = "mu";
	public static final String COUNTRY_MV = "mv";
	public static final String COUNTRY_MW = "mw";
	public static final String COUNTRY_MX = "mx";
	public static final String COUNTRY_MY = "my";
	public static final String COUNTRY_MZ = "mz";
	public static final String COUNTRY_NA = "na";
	public static final String COUNTRY_NC = "nc";
	public static final String COUNTRY_NE = "ne";
	public static final String COUNTRY_NG = "ng";
	public static final String COUNTRY_NI = "ni";
	public static final String COUNTRY_NL = "nl";
	public static final String COUNTRY_NO = "no";
	public static final String COUNTRY_NP = "np";
	public static final String COUNTRY_NR = "nr";
	public static final String COUNTRY_NU = "nu";
	public static final String COUNTRY_NZ = "nz";
	public static final String COUNTRY_OM = "om";
	public static final String COUNTRY_PA = "pa";
	public static final String COUNTRY_PE = "pe";
	public static final String COUNTRY_PF = "pf";
	public static final String COUNTRY_PG = "pg";
	/**
	 * Philippines
	 */
	public static final String COUNTRY_PH = "ph";
	public static final String COUNTRY_PK = "pk";
	public static final String COUNTRY_PL = "pl";
	public static final String COUNTRY_PM = "pm";
	public static final String COUNTRY_PN = "pn";
	public static final String COUNTRY_PR = "pr";
	/**
	 * Portugal
	 */
	public static final String COUNTRY_PT = "pt";
	public static final String COUNTRY_PW = "pw";
	public static final String COUNTRY_PY = "py";
	public static final String COUNTRY_QA = "qa";
	public static final String COUNTRY_RO = "ro";
	public static final String COUNTRY_RS = "rs";
	/**
	 * Russia
	 */
	public static final String COUNTRY_RU = "ru";
	public static final String COUNTRY_RW = "rw";
	public static final String COUNTRY_SA = "sa";
	public static final String COUNTRY_SB = "sb";
	public static final String COUNTRY_SC = "sc";
	public static final String COUNTRY_SD = "sd";
	public static final String COUNTRY_SE = "se";
	public static final String COUNTRY_SG = "sg";
	public static final String COUNTRY_SH = "sh";
	public static final String COUNTRY_SI = "si";
	public static final String COUNTRY_SK = "sk";
	public static final String COUNTRY_SL = "sl";
	public static final String COUNTRY_SM = "sm";
	public static final String COUNTRY_SN = "sn";
	public static final String COUNTRY_SO = "so";
	public static final String COUNTRY_SR = "sr";
	public static final String COUNTRY_ST = "st";
	public static final String COUNTRY_SV = "sv";
	public static final String COUNTRY_SY = "sy";
	public static final String COUNTRY_SZ = "sz";
	public static final String COUNTRY_TD = "td";
	public static final String COUNTRY_TG = "tg";
	/**
	 * Thailand
	 */
	public static final String COUNTRY_TH = "th";
	public static final String COUNTRY_TJ = "tj";
	public static final String COUNTRY_TK = "tk";
	public static final String COUNTRY_TL = "tl";
	public static final String COUNTRY_TM = "tm";
	public static final String COUNTRY_TN = "tn";
	public static final String COUNTRY_TO = "to";
	public static final String COUNTRY_TR = "tr";
	public static final String COUNTRY_TV = "tv";
	/**
	 * Taiwan
	 */
	public static final String COUNTRY_TW = "tw";
	public static final String COUNTRY_TZ = "tz";
	public static final String COUNTRY_UA = "ua";
	public static final String COUNTRY_UG = "ug";
	/**
	 * Matched after lowercasing, so "US" from Locale.getCountry, or a caller's "Us", reaches the
	 * branch for this constant and yields "1".
	 */
	public static final String COUNTRY_US = "us";
	public static final String COUNTRY_UY = "uy";
	public static final String COUNTRY_UZ = "uz";
	public static final String COUNTRY_VA = "va";
	public static final String COUNTRY_VE = "ve";
	public static final String COUNTRY_VN = "vn";
	public static final String COUNTRY_VU = "vu";
	public static final String COUNTRY_WF = "wf";
	public static final String COUNTRY_WS = "ws";
	public static final String COUNTRY_YE = "ye";
	public static final String COUNTRY_YT = "yt";
	public static final String COUNTRY_ZA = "za";
	public static final String COUNTRY_ZM = "zm";
	public static final String COUNTRY_ZW = "zw";
	/**
	 * Dialing prefixes stored as strings of one to three digits, with no plus sign and no leading
	 * zero. Callers prepend whatever international prefix they need, for example "+" plus
	 * INTERNATIONAL_PHONE_COUNTRY_CODE_FR gives "+33". Keeping them as strings preserves the exact
	 * digits and lets them be concatenated without number formatting. The values are not unique:
	 * several suffixes share one value, as noted where they occur. The mapping from country to
	 * prefix can therefore be followed in one direction only.
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_AD = "376";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_AE = "971";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_AF = "93";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_AL = "355";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_AM = "374";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_AN = "599";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_AO = "244";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_AQ = "672";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_AR = "54";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_AT = "43";
	/**
	 * "61" is also the value of INTERNATIONAL_PHONE_COUNTRY_CODE_CC and
	 * INTERNATIONAL_PHONE_COUNTRY_CODE_CX, so the inputs "au", "cc" and "cx" all return the same
	 * text from the lookup.
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_AU = "61";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_AW = "297";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_AZ = "994";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_BA = "387";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_BD = "880";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_BE = "32";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_BF = "226";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_BG = "359";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_BH = "973";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_BI = "257";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_BJ = "229";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_BL = "590";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_BN = "673";
	/**
	 * BO = Plurinational State of Bolivia
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_BO = "591";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_BR = "55";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_BT = "975";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_BW = "267";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_BY = "375";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_BZ = "501";
	/**
	 * Holds the same "1" as INTERNATIONAL_PHONE_COUNTRY_CODE_PR and
	 * INTERNATIONAL_PHONE_COUNTRY_CODE_US. A result of "1" therefore stands for any of the three
	 * inputs "ca", "pr" or "us".
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_CA = "1";
	/**
	 * Same value as the AU and CX entries. Changing one of these three does not change the others,
	 * because each is a separate literal.
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_CC = "61";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_CD = "243";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_CF = "236";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_CG = "242";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_CH = "41";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_CI = "225";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_CK = "682";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_CL = "56";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_CM = "237";
	/**
	 * China
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_CN = "86";
	/**
	 * Colombia
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_CO = "57";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_CR = "506";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_CU = "53";
	/**
	 * CV = Cape Verde
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_CV = "238";
	/**
	 * Third holder of "61", alongside the AU and CC entries above.
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_CX = "61";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_CY = "357";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_CZ = "420";
	/**
	 * Germany
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_DE = "49";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_DJ = "253";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_DK = "45";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_DZ = "213";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_EC = "593";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_EE = "372";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_EG = "20";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_ER = "291";
	/**
	 * Spain
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_ES = "34";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_ET = "251";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_FI = "358";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_FJ = "679";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_FK = "500";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_FM = "691";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_FO = "298";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_FR = "33";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_GA = "241";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_GB = "44";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_GE = "995";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_GH = "233";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_GI = "350";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_GL = "299";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_GM = "220";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_GN = "224";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_GQ = "240";
	/**
	 * Greece
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_GR = "30";
	/**
	 * Guatemala
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_GT = "502";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_GW = "245";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_GY = "592";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_HK = "852";
	/**
	 * Honduras
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_HN = "504";
	/**
	 * Croatia
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_HR = "385";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_HT = "509";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_HU = "36";
	/**
	 * Indonesia
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_ID = "62";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_IE = "353";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_IL = "972";
	/**
	 * Holds "44", the same as INTERNATIONAL_PHONE_COUNTRY_CODE_GB, so the lookup returns identical
	 * text for "im" and "gb".
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_IM = "44";
	/**
	 * India
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_IN = "91";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_IQ = "964";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_IR = "98";
	/**
	 * Italy
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_IT = "39";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_JO = "962";
	/**
	 * Japan
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_JP = "81";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_KE = "254";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_KG = "996";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_KH = "855";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_KI = "686";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_KM = "269";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_KP = "850";
	/**
	 * South Korea
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_KR = "82";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_KW = "965";
	/**
	 * Holds "7", the same literal as INTERNATIONAL_PHONE_COUNTRY_CODE_RU. A one-digit result of
	 * "7" can come from either "kz" or "ru".
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_KZ = "7";
	/**
	 * LA = Lao People's Democratic Republic
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_LA = "856";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_LB = "961";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_LI = "423";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_LK = "94";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_LR = "231";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_LS = "266";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_LT = "370";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_LU = "352";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_LV = "371";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_LY = "218";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_MA = "212";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_MC = "377";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_MD = "373";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_ME = "382";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_MG = "261";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_MH = "692";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_MK = "389";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_ML = "223";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_MM = "95";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_MN = "976";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_MO = "853";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_MR = "222";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_MT = "356";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_MU = "230";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_MV = "960";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_MW = "265";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_MX = "52";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_MY = "60";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_MZ = "258";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_NA = "264";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_NC = "687";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_NE = "227";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_NG = "234";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_NI = "505";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_NL = "31";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_NO = "47";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_NP = "977";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_NR = "674";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_NU = "683";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_NZ = "64";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_OM = "968";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_PA = "507";
	/**
	 * Peru
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_PE = "51";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_PF = "689";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_PG = "675";
	/**
	 * Philippines
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_PH = "63";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_PK = "92";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_PL = "48";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_PM = "508";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_PN = "870";
	/**
	 * Third constant holding "1", together with the CA and US entries.
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_PR = "1";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_PT = "351";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_PW = "680";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_PY = "595";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_QA = "974";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_RO = "40";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_RS = "381";
	/**
	 * Shares "7" with the KZ entry above.
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_RU = "7";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_RW = "250";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_SA = "966";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_SB = "677";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_SC = "248";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_SD = "249";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_SE = "46";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_SG = "65";
	/**
	 * SH = St. Helena
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_SH = "290";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_SI = "386";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_SK = "421";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_SL = "232";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_SM = "378";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_SN = "221";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_SO = "252";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_SR = "597";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_ST = "239";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_SV = "503";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_SY = "963";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_SZ = "268";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_TD = "235";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_TG = "228";
	/**
	 * Thailand
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_TH = "66";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_TJ = "992";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_TK = "690";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_TL = "670";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_TM = "993";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_TN = "216";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_TO = "676";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_TR = "90";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_TV = "688";
	/**
	 * TW = Taiwan, Province of China
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_TW = "886";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_TZ = "255";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_UA = "380";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_UG = "256";
	/**
	 * Holds "1", the value shared with the CA and PR entries. Passing getCountry for an en_US
	 * default Locale ends here: "US" is lowered to "us" and "1" is returned.
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_US = "1";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_UY = "598";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_UZ = "998";
	/**
	 * Same "39" as the IT entry, so "va" and "it" cannot be told apart by their prefix.
	 */
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_VA = "39";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_VE = "58";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_VN = "84";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_VU = "678";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_WF = "681";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_WS = "685";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_YE = "967";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_YT = "262";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_ZA = "27";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_ZM = "260";
	public static final String INTERNATIONAL_PHONE_COUNTRY_CODE_ZW = "263";
	/**
	 * Two-letter lowercase language codes, the form Locale.getLanguage returns. Language and
	 * country text differ in places: LANGUAGE_EL is "el" while COUNTRY_GR is "gr", and LANGUAGE_JA
	 * is "ja" while COUNTRY_JP is "jp". A country constant therefore cannot stand in for a
	 * language one. In other places the text is equal, such as "de" for both LANGUAGE_DE and
	 * COUNTRY_DE, so String.equals alone cannot tell which kind a value is. Callers must know
	 * which getter the value came from.
	 */
	public static final String LANGUAGE_DE = "de";
	public static final String LANGUAGE_EL = "el";
	public static final String LANGUAGE_EN = "en";
	public static final String LANGUAGE_ES = "es";
	public static final String LANGUAGE_FR = "fr";
	public static final String LANGUAGE_IT = "it";
	public static final String LANGUAGE_JA = "ja";
	public static final String LANGUAGE_PL = "pl";
	public static final String LANGUAGE_PT = "pt";
	public static final String LANGUAGE_RU = "ru";
	public static final String LANGUAGE_TH = "th";
	/**
	 * The one language constant that is not two bare letters: it adds a hyphen and a mixed-case
	 * suffix. String.equals compares case-sensitively, so only this exact spelling matches it.
	 */
	public static final String LANGUAGE_ZH_RCH = "zh-rCH";
	/**
	 * Cache for getCountry. It starts null and is written only while blank, so once it holds a
	 * usable value it keeps that value even if the default Locale changes. Because it is protected
	 * and static, a value assigned before the first call takes precedence over Locale. The
	 * no-argument phone lookup and getCulture then both use the assigned value.
	 */
	protected static String _country;
	/**
	 * Cache for getCulture's joined string, filled the first time it is blank. Nothing here clears
	 * it, so assigning _language or _country after getCulture has run does not change what
	 * getCulture returns.
	 */
	protected static String _culture;
	/**
	 * Cache for getLanguage, with the same fill-once-while-blank rule as _country. Its value also
	 * feeds getCulture, so it must be in place before the first getCulture call to be reflected
	 * there.
	 */
	protected static String _language;

	/**
	 * Return the ISO 3166 Alpha-2 country code.
	 * 
	 * @return the ISO 3166 Alpha-2 country code
	 */
	public static String getCountry()
	{
		// Locale is consulted only while the cache counts as blank under
		// ResourceHelper.isNullOrWhiteSpace. After that, the stored value is returned without
		// reading Locale again.
		if (ResourceHelper.isNullOrWhiteSpace(_country))
		{
			// Locale.getDefault gives the JVM-wide default Locale. The null check below guards the
			// assignment, so _country is left untouched when no Locale is returned.
			Locale locale = Locale.getDefault();
			if (locale != null)
			{
				// Locale.getCountry reports the region in uppercase, for example "US" for en_US.
				// That is not the lowercase form of the COUNTRY_ constants, so code comparing this
				// result with them must lowercase it first, as getInternationalPhoneCountryCode
				// does.
				_country = locale.getCountry();
			}
		}
		// Returns the cached reference as is. It is null if no Locale was obtained and nothing was
		// assigned, so callers should allow for null.
		return _country;
	}

	/**
	 * @return the language and the country separated by a '-' character
	 */
	public static String getCulture()
	{
		// Computed once. After the first join is stored, later calls skip getLanguage and
		// getCountry entirely and return the same string.
		if (ResourceHelper.isNullOrWhiteSpace(_culture))
		{
			// Puts the language first, then a hyphen, then the country. With default Locale en_US,
			// getLanguage gives "en" and getCountry gives "US", producing "en-US". The country
			// keeps Locale's uppercase because getCountry does not lowercase it. Calling the two
			// getters here also fills their caches, so a later getLanguage or getCountry call
			// returns the values used in this join.
			_culture = getLanguage() + "-" + getCountry();
		}
		return _culture;
	}

	/**
	 * @see #getInternationalPhoneCountryCode(String)
	 */
	public static String getInternationalPhoneCountryCode()
	{
		// Feeds the cached country, uppercase when it came from Locale, into the overload, which
		// lowercases it before matching. Example: default Locale fr_FR gives "FR", which is
		// lowered to "fr", matches COUNTRY_FR and returns "33". If the country cache is null, the
		// overload receives null and returns null.
		return getInternationalPhoneCountryCode(getCountry());
	}

	/**
	 * @return the international phone country code (may be '1' if user country
	 *         is USA/Canada) or null if undeterminate
	 */
	public static String getInternationalPhoneCountryCode(String countryCode)
	{
		// Stays null unless a branch assigns it. Blank input and codes with no branch both reach
		// the single return at the end with null.
		String phoneCode = null;
		// Skips the whole chain for input that ResourceHelper.isNullOrWhiteSpace reports as blank.
		// This also keeps null away from the toLowerCase call below, which would throw
		// NullPointerException on a null receiver.
		if (!ResourceHelper.isNullOrWhiteSpace(countryCode))
		{
			// This lowercasing lets "US", "Us" and "us" all match COUNTRY_US. The conversion
			// follows the case rules of a fixed Locale, not the device's default Locale. The
			// parameter is reassigned here, so only this local copy changes.
			countryCode = countryCode.toLowerCase(Locale.US);

			// Each branch compares the lowered code with one COUNTRY_ constant using equals, and
			// the chain stops at the first match. The branches are not in code order, but every
			// COUNTRY_ value is distinct, so at most one branch can match and reordering them does
			// not change the result. Matching is exact: a code with surrounding spaces such as "
			// us", a three-letter code or a full country name matches no branch and yields null.
			// Every branch pairs constants with the same suffix, one comparison per branch until a
			// match.
			if (countryCode.equals(COUNTRY_AF))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_AF;
			}
			else if (countryCode.equals(COUNTRY_AL))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_AL;
			}
			else if (countryCode.equals(COUNTRY_DZ))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_DZ;
			}
			else if (countryCode.equals(COUNTRY_AD))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_AD;
			}
			else if (countryCode.equals(COUNTRY_AO))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_AO;
			}
			else if (countryCode.equals(COUNTRY_AQ))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_AQ;
			}
			else if (countryCode.equals(COUNTRY_AR))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_AR;
			}
			else if (countryCode.equals(COUNTRY_AM))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_AM;
			}
			else if (countryCode.equals(COUNTRY_AW))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_AW;
			}
			else if (countryCode.equals(COUNTRY_AU))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_AU;
			}
			else if (countryCode.equals(COUNTRY_AT))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_AT;
			}
			else if (countryCode.equals(COUNTRY_AZ))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_AZ;
			}
			else if (countryCode.equals(COUNTRY_BH))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_BH;
			}
			else if (countryCode.equals(COUNTRY_BD))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_BD;
			}
			else if (countryCode.equals(COUNTRY_BY))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_BY;
			}
			else if (countryCode.equals(COUNTRY_BE))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_BE;
			}
			else if (countryCode.equals(COUNTRY_BZ))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_BZ;
			}
			else if (countryCode.equals(COUNTRY_BJ))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_BJ;
			}
			else if (countryCode.equals(COUNTRY_BT))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_BT;
			}
			else if (countryCode.equals(COUNTRY_BO))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_BO;
			}
			else if (countryCode.equals(COUNTRY_BA))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_BA;
			}
			else if (countryCode.equals(COUNTRY_BW))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_BW;
			}
			else if (countryCode.equals(COUNTRY_BR))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_BR;
			}
			else if (countryCode.equals(COUNTRY_BN))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_BN;
			}
			else if (countryCode.equals(COUNTRY_BG))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_BG;
			}
			else if (countryCode.equals(COUNTRY_BF))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_BF;
			}
			else if (countryCode.equals(COUNTRY_MM))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_MM;
			}
			else if (countryCode.equals(COUNTRY_BI))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_BI;
			}
			else if (countryCode.equals(COUNTRY_KH))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_KH;
			}
			else if (countryCode.equals(COUNTRY_CM))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_CM;
			}
			else if (countryCode.equals(COUNTRY_CA))
			{
				// Returns "1", the same value as the COUNTRY_PR and COUNTRY_US branches, so
				// callers receiving "1" cannot recover which of the three inputs was given.
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_CA;
			}
			else if (countryCode.equals(COUNTRY_CV))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_CV;
			}
			else if (countryCode.equals(COUNTRY_CF))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_CF;
			}
			else if (countryCode.equals(COUNTRY_TD))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_TD;
			}
			else if (countryCode.equals(COUNTRY_CL))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_CL;
			}
			else if (countryCode.equals(COUNTRY_CN))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_CN;
			}
			else if (countryCode.equals(COUNTRY_CX))
			{
				// This branch and the COUNTRY_CC one just below both return "61", the value the
				// COUNTRY_AU branch also returns.
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_CX;
			}
			else if (countryCode.equals(COUNTRY_CC))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_CC;
			}
			else if (countryCode.equals(COUNTRY_CO))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_CO;
			}
			else if (countryCode.equals(COUNTRY_KM))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_KM;
			}
			else if (countryCode.equals(COUNTRY_CG))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_CG;
			}
			else if (countryCode.equals(COUNTRY_CD))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_CD;
			}
			else if (countryCode.equals(COUNTRY_CK))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_CK;
			}
			else if (countryCode.equals(COUNTRY_CR))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_CR;
			}
			else if (countryCode.equals(COUNTRY_HR))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_HR;
			}
			else if (countryCode.equals(COUNTRY_CU))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_CU;
			}
			else if (countryCode.equals(COUNTRY_CY))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_CY;
			}
			else if (countryCode.equals(COUNTRY_CZ))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_CZ;
			}
			else if (countryCode.equals(COUNTRY_DK))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_DK;
			}
			else if (countryCode.equals(COUNTRY_DJ))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_DJ;
			}
			else if (countryCode.equals(COUNTRY_TL))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_TL;
			}
			else if (countryCode.equals(COUNTRY_EC))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_EC;
			}
			else if (countryCode.equals(COUNTRY_EG))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_EG;
			}
			else if (countryCode.equals(COUNTRY_SV))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_SV;
			}
			else if (countryCode.equals(COUNTRY_GQ))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_GQ;
			}
			else if (countryCode.equals(COUNTRY_ER))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_ER;
			}
			else if (countryCode.equals(COUNTRY_EE))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_EE;
			}
			else if (countryCode.equals(COUNTRY_ET))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_ET;
			}
			else if (countryCode.equals(COUNTRY_FK))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_FK;
			}
			else if (countryCode.equals(COUNTRY_FO))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_FO;
			}
			else if (countryCode.equals(COUNTRY_FJ))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_FJ;
			}
			else if (countryCode.equals(COUNTRY_FI))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_FI;
			}
			else if (countryCode.equals(COUNTRY_FR))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_FR;
			}
			else if (countryCode.equals(COUNTRY_PF))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_PF;
			}
			else if (countryCode.equals(COUNTRY_GA))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_GA;
			}
			else if (countryCode.equals(COUNTRY_GM))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_GM;
			}
			else if (countryCode.equals(COUNTRY_GE))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_GE;
			}
			else if (countryCode.equals(COUNTRY_DE))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_DE;
			}
			else if (countryCode.equals(COUNTRY_GH))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_GH;
			}
			else if (countryCode.equals(COUNTRY_GI))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_GI;
			}
			else if (countryCode.equals(COUNTRY_GR))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_GR;
			}
			else if (countryCode.equals(COUNTRY_GL))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_GL;
			}
			else if (countryCode.equals(COUNTRY_GT))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_GT;
			}
			else if (countryCode.equals(COUNTRY_GN))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_GN;
			}
			else if (countryCode.equals(COUNTRY_GW))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_GW;
			}
			else if (countryCode.equals(COUNTRY_GY))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_GY;
			}
			else if (countryCode.equals(COUNTRY_HT))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_HT;
			}
			else if (countryCode.equals(COUNTRY_HN))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_HN;
			}
			else if (countryCode.equals(COUNTRY_HK))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_HK;
			}
			else if (countryCode.equals(COUNTRY_HU))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_HU;
			}
			else if (countryCode.equals(COUNTRY_IN))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_IN;
			}
			else if (countryCode.equals(COUNTRY_ID))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_ID;
			}
			else if (countryCode.equals(COUNTRY_IR))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_IR;
			}
			else if (countryCode.equals(COUNTRY_IQ))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_IQ;
			}
			else if (countryCode.equals(COUNTRY_IE))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_IE;
			}
			else if (countryCode.equals(COUNTRY_IM))
			{
				// Returns "44", identical to the result of the COUNTRY_GB branch.
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_IM;
			}
			else if (countryCode.equals(COUNTRY_IL))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_IL;
			}
			else if (countryCode.equals(COUNTRY_IT))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_IT;
			}
			else if (countryCode.equals(COUNTRY_CI))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_CI;
			}
			else if (countryCode.equals(COUNTRY_JP))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_JP;
			}
			else if (countryCode.equals(COUNTRY_JO))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_JO;
			}
			else if (countryCode.equals(COUNTRY_KZ))
			{
				// Returns "7", the same text as the COUNTRY_RU branch.
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_KZ;
			}
			else if (countryCode.equals(COUNTRY_KE))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_KE;
			}
			else if (countryCode.equals(COUNTRY_KI))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_KI;
			}
			else if (countryCode.equals(COUNTRY_KW))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_KW;
			}
			else if (countryCode.equals(COUNTRY_KG))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_KG;
			}
			else if (countryCode.equals(COUNTRY_LA))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_LA;
			}
			else if (countryCode.equals(COUNTRY_LV))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_LV;
			}
			else if (countryCode.equals(COUNTRY_LB))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_LB;
			}
			else if (countryCode.equals(COUNTRY_LS))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_LS;
			}
			else if (countryCode.equals(COUNTRY_LR))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_LR;
			}
			else if (countryCode.equals(COUNTRY_LY))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_LY;
			}
			else if (countryCode.equals(COUNTRY_LI))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_LI;
			}
			else if (countryCode.equals(COUNTRY_LT))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_LT;
			}
			else if (countryCode.equals(COUNTRY_LU))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_LU;
			}
			else if (countryCode.equals(COUNTRY_MO))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_MO;
			}
			else if (countryCode.equals(COUNTRY_MK))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_MK;
			}
			else if (countryCode.equals(COUNTRY_MG))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_MG;
			}
			else if (countryCode.equals(COUNTRY_MW))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_MW;
			}
			else if (countryCode.equals(COUNTRY_MY))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_MY;
			}
			else if (countryCode.equals(COUNTRY_MV))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_MV;
			}
			else if (countryCode.equals(COUNTRY_ML))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_ML;
			}
			else if (countryCode.equals(COUNTRY_MT))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_MT;
			}
			else if (countryCode.equals(COUNTRY_MH))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_MH;
			}
			else if (countryCode.equals(COUNTRY_MR))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_MR;
			}
			else if (countryCode.equals(COUNTRY_MU))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_MU;
			}
			else if (countryCode.equals(COUNTRY_YT))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_YT;
			}
			else if (countryCode.equals(COUNTRY_MX))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_MX;
			}
			else if (countryCode.equals(COUNTRY_FM))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_FM;
			}
			else if (countryCode.equals(COUNTRY_MD))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_MD;
			}
			else if (countryCode.equals(COUNTRY_MC))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_MC;
			}
			else if (countryCode.equals(COUNTRY_MN))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_MN;
			}
			else if (countryCode.equals(COUNTRY_ME))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_ME;
			}
			else if (countryCode.equals(COUNTRY_MA))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_MA;
			}
			else if (countryCode.equals(COUNTRY_MZ))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_MZ;
			}
			else if (countryCode.equals(COUNTRY_NA))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_NA;
			}
			else if (countryCode.equals(COUNTRY_NR))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_NR;
			}
			else if (countryCode.equals(COUNTRY_NP))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_NP;
			}
			else if (countryCode.equals(COUNTRY_NL))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_NL;
			}
			else if (countryCode.equals(COUNTRY_AN))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_AN;
			}
			else if (countryCode.equals(COUNTRY_NC))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_NC;
			}
			else if (countryCode.equals(COUNTRY_NZ))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_NZ;
			}
			else if (countryCode.equals(COUNTRY_NI))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_NI;
			}
			else if (countryCode.equals(COUNTRY_NE))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_NE;
			}
			else if (countryCode.equals(COUNTRY_NG))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_NG;
			}
			else if (countryCode.equals(COUNTRY_NU))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_NU;
			}
			else if (countryCode.equals(COUNTRY_KP))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_KP;
			}
			else if (countryCode.equals(COUNTRY_NO))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_NO;
			}
			else if (countryCode.equals(COUNTRY_OM))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_OM;
			}
			else if (countryCode.equals(COUNTRY_PK))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_PK;
			}
			else if (countryCode.equals(COUNTRY_PW))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_PW;
			}
			else if (countryCode.equals(COUNTRY_PA))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_PA;
			}
			else if (countryCode.equals(COUNTRY_PG))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_PG;
			}
			else if (countryCode.equals(COUNTRY_PY))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_PY;
			}
			else if (countryCode.equals(COUNTRY_PE))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_PE;
			}
			else if (countryCode.equals(COUNTRY_PH))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_PH;
			}
			else if (countryCode.equals(COUNTRY_PN))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_PN;
			}
			else if (countryCode.equals(COUNTRY_PL))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_PL;
			}
			else if (countryCode.equals(COUNTRY_PT))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_PT;
			}
			else if (countryCode.equals(COUNTRY_PR))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_PR;
			}
			else if (countryCode.equals(COUNTRY_QA))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_QA;
			}
			else if (countryCode.equals(COUNTRY_RO))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_RO;
			}
			else if (countryCode.equals(COUNTRY_RU))
			{
				// Shares "7" with the COUNTRY_KZ branch. For example, the inputs "RU" and "kz"
				// both end as "7".
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_RU;
			}
			else if (countryCode.equals(COUNTRY_RW))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_RW;
			}
			else if (countryCode.equals(COUNTRY_BL))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_BL;
			}
			else if (countryCode.equals(COUNTRY_WS))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_WS;
			}
			else if (countryCode.equals(COUNTRY_SM))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_SM;
			}
			else if (countryCode.equals(COUNTRY_ST))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_ST;
			}
			else if (countryCode.equals(COUNTRY_SA))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_SA;
			}
			else if (countryCode.equals(COUNTRY_SN))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_SN;
			}
			else if (countryCode.equals(COUNTRY_RS))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_RS;
			}
			else if (countryCode.equals(COUNTRY_SC))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_SC;
			}
			else if (countryCode.equals(COUNTRY_SL))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_SL;
			}
			else if (countryCode.equals(COUNTRY_SG))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_SG;
			}
			else if (countryCode.equals(COUNTRY_SK))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_SK;
			}
			else if (countryCode.equals(COUNTRY_SI))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_SI;
			}
			else if (countryCode.equals(COUNTRY_SB))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_SB;
			}
			else if (countryCode.equals(COUNTRY_SO))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_SO;
			}
			else if (countryCode.equals(COUNTRY_ZA))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_ZA;
			}
			else if (countryCode.equals(COUNTRY_KR))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_KR;
			}
			else if (countryCode.equals(COUNTRY_ES))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_ES;
			}
			else if (countryCode.equals(COUNTRY_LK))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_LK;
			}
			else if (countryCode.equals(COUNTRY_SH))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_SH;
			}
			else if (countryCode.equals(COUNTRY_PM))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_PM;
			}
			else if (countryCode.equals(COUNTRY_SD))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_SD;
			}
			else if (countryCode.equals(COUNTRY_SR))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_SR;
			}
			else if (countryCode.equals(COUNTRY_SZ))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_SZ;
			}
			else if (countryCode.equals(COUNTRY_SE))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_SE;
			}
			else if (countryCode.equals(COUNTRY_CH))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_CH;
			}
			else if (countryCode.equals(COUNTRY_SY))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_SY;
			}
			else if (countryCode.equals(COUNTRY_TW))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_TW;
			}
			else if (countryCode.equals(COUNTRY_TJ))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_TJ;
			}
			else if (countryCode.equals(COUNTRY_TZ))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_TZ;
			}
			else if (countryCode.equals(COUNTRY_TH))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_TH;
			}
			else if (countryCode.equals(COUNTRY_TG))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_TG;
			}
			else if (countryCode.equals(COUNTRY_TK))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_TK;
			}
			else if (countryCode.equals(COUNTRY_TO))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_TO;
			}
			else if (countryCode.equals(COUNTRY_TN))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_TN;
			}
			else if (countryCode.equals(COUNTRY_TR))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_TR;
			}
			else if (countryCode.equals(COUNTRY_TM))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_TM;
			}
			else if (countryCode.equals(COUNTRY_TV))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_TV;
			}
			else if (countryCode.equals(COUNTRY_AE))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_AE;
			}
			else if (countryCode.equals(COUNTRY_UG))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_UG;
			}
			else if (countryCode.equals(COUNTRY_GB))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_GB;
			}
			else if (countryCode.equals(COUNTRY_UA))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_UA;
			}
			else if (countryCode.equals(COUNTRY_UY))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_UY;
			}
			else if (countryCode.equals(COUNTRY_US))
			{
				// "US", "us" and "Us" all reach this branch after lowercasing and return "1".
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_US;
			}
			else if (countryCode.equals(COUNTRY_UZ))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_UZ;
			}
			else if (countryCode.equals(COUNTRY_VU))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_VU;
			}
			else if (countryCode.equals(COUNTRY_VA))
			{
				// Returns "39", the same as the COUNTRY_IT branch.
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_VA;
			}
			else if (countryCode.equals(COUNTRY_VE))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_VE;
			}
			else if (countryCode.equals(COUNTRY_VN))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_VN;
			}
			else if (countryCode.equals(COUNTRY_WF))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_WF;
			}
			else if (countryCode.equals(COUNTRY_YE))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_YE;
			}
			else if (countryCode.equals(COUNTRY_ZM))
			{
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_ZM;
			}
			else if (countryCode.equals(COUNTRY_ZW))
			{
				// No else follows this last branch. An unmatched but non-blank code such as "xx"
				// runs every comparison, matches none and leaves phoneCode null; it does not
				// throw.
				phoneCode = INTERNATIONAL_PHONE_COUNTRY_CODE_ZW;
			}
		}

		// Null means either blank input or a code with no branch, and the result does not say
		// which. Callers must check for null before building a number, because Java string
		// concatenation would insert the text "null".
		return phoneCode;
	}

	/**
	 * @return the ISO 639-1 language code
	 */
	public static String getLanguage()
	{
		// Same lazy fill as getCountry. Locale is read only while the cache counts as blank, so a
		// value assigned to _language beforehand, or cached by an earlier call, takes precedence
		// over the current default Locale.
		if (ResourceHelper.isNullOrWhiteSpace(_language))
		{
			// Reads the default Locale at the moment of this call. If the default changes after an
			// earlier call filled the cache, this branch is skipped and the old value is returned.
			Locale locale = Locale.getDefault();
			if (locale != null)
			{
				// Locale.getLanguage returns the lowercase language code, for example "en" for
				// en_US. That matches the form of two-letter constants such as LANGUAGE_EN, so
				// callers can compare it with them directly using equals.
				_language = locale.getLanguage();
			}
		}
		// Repeated calls return the same cached String object. When no Locale was obtained and
		// nothing was assigned, the result is null.
		return _language;
	}
}
