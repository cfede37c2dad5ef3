/*
 * Looks up country and language records in JSON text by code, name or dial code. findCountry scans
 * an array of three-element arrays and builds a new CountryObject on the first match.
 * findCountryBySearch and findLanguage instead parse an object whose "array" holds {"code",
 * "name"} entries, using parseCountries or parseLanguages, and return the first element whose
 * field equals the search string. The private key constants choose which field is compared, and
 * only the language-code, country-code and number-code keys have public getters.
 */
package app.config3

import app.model.CountryObject
import app.model.LangObject
import java.util.Locale
import logging.Logger
import org.json.JSONArray
import org.json.JSONObject

object CountryLanguageLookup {

	private const val languageCodeKey = "LANGUAGE_CODE"
	private const val languageNameKey = "LANGUAGE_NAME"
	private const val countryCodeKey = "COUNTRY_CODE"
	private const val countryNameKey = "COUNTRY_NAME"
	private const val numberCodeKey = "NUMBER_CODE"

	fun getLanguageCodeKey(): String {
		return languageCodeKey
	}

	fun getCountryCodeKey(): String {
		return countryCodeKey
	}

	fun getNumberCodeKey(): String {
		return numberCodeKey
	}

	// Each entry is an array of [dial code, country name, space-separated text whose second token is the country code]
	fun findCountry(
		value: String,
		countryObjectType: String,
		countryCodeList: String
	): CountryObject? {
		// Unlike the parse helpers, this method does not catch errors, so malformed JSON or a
		// short entry throws to the caller.
		val countryArray = JSONArray(countryCodeList)

		val arrayCount = countryArray.length()
		var i = 0
		while (i < arrayCount) {
			val numberCode = countryArray.getJSONArray(i).getString(0)
			// The name is cut at the first '(' and trimmed, so "Spain (España)" is compared as
			// "Spain".
			val countryName = countryArray.getJSONArray(i).getString(1).split("\\(".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].trim { it <= ' ' }
			val countryCode = countryArray.getJSONArray(i).getString(2).split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1];
			// A dial code of "+44" is stored and compared as "44", so number-code searches must
			// pass it without the plus sign.
			val modifiedNumberCode = numberCode.replace("+", "")

			// All three comparisons ignore case and return an uppercased country code with an
			// empty fourth field. An unknown countryObjectType scans every entry and then returns
			// null.
			if (countryObjectType == countryCodeKey) {
				if (countryCode.equals(value, ignoreCase = true)) {
					return CountryObject(countryCode.uppercase(Locale.ROOT), countryName, modifiedNumberCode, "")
				}
			} else if (countryObjectType == countryNameKey) {
				if (countryName.equals(value, ignoreCase = true)) {
					return CountryObject(countryCode.uppercase(Locale.ROOT), countryName, modifiedNumberCode, "")
				}
			} else if (countryObjectType == numberCodeKey) {
				if (modifiedNumberCode.equals(value, ignoreCase = true)) {
					return CountryObject(countryCode.uppercase(Locale.ROOT), countryName, modifiedNumberCode, "")
				}
			}

			i++
		}
		return null
	}

	fun findCountryBySearch(
		countrySearchString: String,
		countryJson: String,
		searchType: String
	): CountryObject? {
		val countries = parseCountries(countryJson)

		// Matches here are exact and case-sensitive, and the number-code key is not handled, so a
		// number-code search always returns null.
		if (searchType == countryCodeKey) {
			for (country in countries) {
				if (country.countryCode == countrySearchString) {
					return country
				}
			}
		} else if (searchType == countryNameKey) {
			for (country in countries) {
				if (country.countryName == countrySearchString) {
					return country
				}
			}
		}

		return null
	}

	fun parseCountries(json: String): List<CountryObject> {

		val countries = ArrayList<CountryObject>()

		// Any parse error stops the loop but keeps the entries added so far: if the third object
		// lacks "name", the first two are returned.
		try {
			val jsonObject = JSONObject(json)
			val countryArray = jsonObject.getJSONArray("array")

			val arrayCount = countryArray.length()
			var i = 0

			while (i < arrayCount) {
				val countryObjectJson = countryArray.getJSONObject(i)

				val country = CountryObject()
				country.countryCode = countryObjectJson.getString("code")
				country.countryName = countryObjectJson.getString("name")

				countries.add(country)

				i++

			}

		} catch (e: Exception) {
			Logger.logError(e.toString())
		}

		return countries
	}

	fun findLanguage(
		languageSearchString: String,
		languageJson: String,
		searchType: String
	): LangObject? {

		val languages = parseLanguages(languageJson)

		// The same exact, case-sensitive first-match rule applies here. An unrecognised
		// searchType, or JSON that fails to parse, yields null.
		if (searchType == languageCodeKey) {
			for (language in languages) {
				if (language.langCode == languageSearchString) {
					return language
				}
			}
		} else if (searchType == languageNameKey) {
			for (language in languages) {
				if (language.langName == languageSearchString) {
					return language
				}
			}
		}

		return null
	}

	fun parseLanguages(json: String): List<LangObject> {
		val languages = ArrayList<LangObject>()

		try {
			val jsonObject = JSONObject(json)
			val languageArray = jsonObject.getJSONArray("array")

			val arrayCount = languageArray.length()
			var i = 0

			while (i < arrayCount) {
				val langObjectJson = languageArray.getJSONObject(i)
				val lang = LangObject()

				lang.langCode = langObjectJson.getString("code")
				lang.langName = langObjectJson.getString("name")

				languages.add(lang)

				i++

			}

		} catch (e: Exception) {
			Logger.logError(e.toString())
		}

		return languages
	}

}
